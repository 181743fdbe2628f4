package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted when skipping a locked card is confirmed; the scratch page then finishes the card.
 */
public class CardRestartEvent {
}
