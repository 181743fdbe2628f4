package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted when the first card is used while the daily cash task is set up.
 */
public class FirstCardUsedEvent {
}
