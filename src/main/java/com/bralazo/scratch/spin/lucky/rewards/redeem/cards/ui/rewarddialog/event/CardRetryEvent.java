package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted when the offline dialog after a scratch is dismissed; the scratch page then finishes the card.
 */
public class CardRetryEvent {
}
