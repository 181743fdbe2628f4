/*
 * Runs the same MoPub interstitial lifecycle as the common interstitial, reporting under its own
 * event names and without touching the persisted show counters. It adds two behaviours. A
 * pendingShow flag set before loading finishes makes the load callback display the ad straight
 * away. A shown flag marks the span from show() until dismissal or release(). As in the common
 * variant, failure and dismissal destroy the SDK object and null the callback and the Activity, so
 * the instance cannot load again afterwards.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub;

import android.app.Activity;
import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base.AdBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdType;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking.AdEventTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励插屏广告实现类
 */
public class RewardInterstitialAd extends AdBase {
    private Activity activity;
    private MoPubInterstitial interstitial;
    /**
     * Set by show() even when interstitial is null and nothing appears. It is cleared only by
     * dismissal and release(); a load failure leaves it unchanged.
     */
    private boolean shown;

    public RewardInterstitialAd(Activity activity, String adId) {
        super(adId);
        AdType adType = AdType.INTER_REWARD_VIDEO;
        state = AdLoadState.IDLE;
        this.activity = activity;
    }

    // 释放资源
    public void release() {
        AdLogger.logInfo("销毁激励插屏广告：" + adId);
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        callback = null;
        activity = null;
        shown = false;
    }

    // 插屏广告是否可用
    public boolean isReady() {
        // release() and both terminal callbacks null interstitial, but release() leaves state
        // alone, so both the null check and the state check are needed.
        return interstitial != null && interstitial.isReady() && state == AdLoadState.SUCCESS;
    }

    // 插屏广告现在是否处于显示状态
    public boolean isShown() {
        return shown;
    }

    // 预加载
    public void load() {
        // After a failure or dismissal has nulled activity, this condition is false and the call
        // is a silent no-op.
        if (!TextUtils.isEmpty(adId) && activity != null) {
            AdLogger.logInfo("预加载激励插屏广告：" + adId);
            state = AdLoadState.LOADING;

            interstitial = new MoPubInterstitial(activity, adId);
            interstitial.setInterstitialAdListener(listener);
            interstitial.load();
            AdEventTracker.trackEvent("ad_interinstead_request");
        }
    }

    // 显示广告
    @Override
    public void show(AdLoadListener callback) {
        AdLogger.logInfo("显示激励插屏广告：" + adId);
        this.callback = callback;
        // Set before the SDK call, so isShown() is true from the moment a show is requested, not
        // only once onInterstitialShown arrives.
        shown = true;
        if (interstitial != null) {
            interstitial.show();
        }
    }

    private MoPubInterstitial.InterstitialAdListener listener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            AdLogger.logInfo("激励插屏广告请求成功：" + adId + " isShow " + isPendingShow() + " mLifeListener = " + String.valueOf(callback));
            state = AdLoadState.SUCCESS;
            if (callback != null) {
                callback.onAdLoaded();
            }
            // This is the auto-show path. If setPendingShow(true) was called earlier, the ad is
            // displayed with the stored callback, which is null unless show() already ran. Nothing
            // here clears pendingShow.
            if (isPendingShow()) {
                show(callback);
            }
            AdEventTracker.trackEvent("ad_interinstead_fill");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            AdLogger.logInfo("激励插屏广告请求失败：" + adId +" errorCode = " + errorCode);
            state = AdLoadState.FAIL;
            if (callback != null) {
                // A failure reaches the callback as onAdReady(false), matching the common variant.
                callback.onAdReady(false);
            }
            if (RewardInterstitialAd.this.interstitial != null) {
                AdLogger.logInfo("销毁激励插屏广告：" + adId);
                RewardInterstitialAd.this.interstitial.destroy();
                RewardInterstitialAd.this.interstitial = null;
            }
            callback = null;
            activity = null;

            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("Failure errorCode ", "" + errorCode);
            AdEventTracker.trackEventWithParams("ad_interinstead_fail", eventParams);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            AdLogger.logInfo("激励插屏广告开始显示：" + adId);
            if (callback != null) {
                callback.onStart();
            }
            shown = true;
            AdEventTracker.trackEvent("ad_interinstead_show");
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            AdLogger.logInfo("激励插屏广告关闭：" + adId);
            state = AdLoadState.IDLE;
            if (callback != null) {
                callback.onAdClosed();
            }
            if (RewardInterstitialAd.this.interstitial != null) {
                AdLogger.logInfo("销毁激励插屏广告：" + adId);
                RewardInterstitialAd.this.interstitial.destroy();
                RewardInterstitialAd.this.interstitial = null;
            }
            // Resetting shown together with the SDK object and the callback puts the flags back to
            // their pre-show values, though with activity gone load() will not request again.
            shown = false;
            callback = null;
            activity = null;
        }
    };
}
