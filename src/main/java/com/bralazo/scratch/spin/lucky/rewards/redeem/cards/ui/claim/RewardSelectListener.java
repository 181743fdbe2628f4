/*
 * Callback through which a chosen reward amount is passed on as an int.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim;

public interface RewardSelectListener {
    public void onSelected(int amount);
}
