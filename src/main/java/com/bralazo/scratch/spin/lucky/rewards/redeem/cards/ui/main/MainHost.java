/*
 * Callbacks the hosting activity implements so fragments can pass coin and cash rewards.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

public interface MainHost {
    void addCoins(int coins);
    void collectCoins(int coins, String source);
    void spendCoins(int coins, String source);
    void onCashAdded(float amount, String source);
}
