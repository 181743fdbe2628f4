package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

/**
 * Implemented by the main activity. Each method gets a reward amount and a source label such as
 * "share".
 */
public interface MainHost {
    void onTabChanged(int index);
    void onShareProgress(int shareCountAdded, String source);
    void onShareEarned(int shareCountAdded, String source);
    void onCashAdded(float amount, String source);
}
