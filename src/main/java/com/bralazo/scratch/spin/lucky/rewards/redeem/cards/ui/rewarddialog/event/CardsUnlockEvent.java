package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.event;

/**
 * Posted after a video that unlocks cards; the scratch page frees the next group.
 */
public class CardsUnlockEvent {
}
