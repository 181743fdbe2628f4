package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch;

/**
 * Listener slot of a scratch card view; the card view holds one but calls no member on it.
 */
public interface ScratchCardListener {
}
