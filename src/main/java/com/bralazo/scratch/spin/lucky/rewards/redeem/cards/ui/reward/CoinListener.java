/*
 * Receives earned coins; RewardAdPresenter calls it only with counts above zero.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

public interface CoinListener {
    void onCoinsEarned(int coins);
}
