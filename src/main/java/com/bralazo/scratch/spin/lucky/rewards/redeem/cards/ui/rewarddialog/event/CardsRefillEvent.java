package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted after the countdown video; the scratch page adds three free cards.
 */
public class CardsRefillEvent {
}
