/*
 * Holds what every ad wrapper shares: the ad unit id, a flag asking for the ad to be shown once
 * loaded, the current load state and the listener for the show in progress. Subclasses set state
 * themselves, since neither constructor does, and implement show() to store the listener and
 * display the ad.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;

/**
 * 广告基类
 */
public abstract class AdBase {
    // 广告ID
    protected String adId;
    // 待展示标记
    protected boolean pendingShow;
    // 广告状态
    protected AdLoadState state;
    protected AdLoadListener callback;

    public AdBase(String adId) {
        this.adId = adId;
        pendingShow = false;
    }

    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    public AdLoadState getState() {
        return state;
    }

    public boolean isPendingShow() {
        return pendingShow;
    }

    public AdLoadListener getCallback() {
        return callback;
    }

    public AdBase(String adId, boolean pendingShow) {
        this.adId = adId;
        this.pendingShow = pendingShow;
    }

    public abstract void show(AdLoadListener callback);

}
