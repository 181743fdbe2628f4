package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener;

/**
 * Ad listener
 */
public interface AdLoadListener {

    /**
     * Start ad loading
     */
    void onStart();

    /**
     * Ad loaded successfully
     */
    void onAdLoaded();

    /**
     * Ad clicked
     */
    void onAdClicked();

    /**
     * Ad closed
     */
    void onAdClosed();

    /**
     * Ad not ready/failed loading
     */
    void onAdReady(boolean ready);

    /**
     * Error occurred on ad
     */
    void onError();
}
