package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model;

/**
 * Posted on EventBus 3 s after the first gift dialog closes.
 */
public class FirstGiftDoneEvent {
}
