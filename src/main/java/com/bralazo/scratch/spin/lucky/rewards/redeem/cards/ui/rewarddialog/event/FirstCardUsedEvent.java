package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.GetCashTaskEvent;

/**
 * Posted when the first card is used while the daily cash task is set up. It is a GetCashTaskEvent,
 * so LoadingActivity opens the daily cash task claim flow.
 */
public class FirstCardUsedEvent extends GetCashTaskEvent {
}
