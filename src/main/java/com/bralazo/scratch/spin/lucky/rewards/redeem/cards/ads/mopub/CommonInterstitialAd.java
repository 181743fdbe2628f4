/*
 * Wraps one MoPub interstitial tied to an Activity through a load, show and dismiss cycle. load()
 * builds a fresh SDK object wired to the shared listener and marks the state LOADING. The listener
 * then moves the state to SUCCESS, FAIL or back to IDLE, and forwards events to whatever callback
 * show() stored. Failure and dismissal both destroy the SDK object and drop the callback and the
 * Activity, so a new instance is needed for the next load. Every time an ad is shown, a persisted
 * show count and last-show time are updated through AdPrefs.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub;

import android.app.Activity;
import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base.AdBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AdPrefs;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdType;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking.AdEventTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * 普通插屏广告实现类
 */
public class CommonInterstitialAd extends AdBase {
    /**
     * Cleared by release(), by load failure and by dismissal, and load() does nothing while it is
     * null.
     */
    private Activity activity;
    private MoPubInterstitial interstitial;

    public CommonInterstitialAd(Activity activity, String adId) {
        super(adId);
        AdType adType = AdType.COMMON_INTER;
        state = AdLoadState.IDLE;
        this.activity = activity;
    }

    // 释放资源
    public void release() {
        AdLogger.logInfo("销毁普通插屏广告：" + adId);
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        callback = null;
        activity = null;
    }

    // 插屏广告是否可用
    public boolean isReady() {
        // release() nulls interstitial without resetting state, so the null check keeps a stale
        // SUCCESS from reading as ready. The state check rejects an object that still exists while
        // a load is under way.
        return interstitial != null && interstitial.isReady() && state == AdLoadState.SUCCESS;
    }

    // 预加载
    public void load() {
        if (!TextUtils.isEmpty(adId) && activity != null) {
            AdLogger.logInfo("预加载普通插屏广告：" + adId);
            state = AdLoadState.LOADING;

            // Each successful call replaces the held SDK object, so later listener events and
            // isReady() refer to the latest request.
            interstitial = new MoPubInterstitial(activity, adId);
            interstitial.setInterstitialAdListener(listener);
            interstitial.load();
            AdEventTracker.trackEvent("ad_inter_request");
        }
    }

    // 显示广告
    @Override
    public void show(AdLoadListener callback) {
        AdLogger.logInfo("显示普通插屏广告：" + adId);
        // The callback is only stored here. It receives onAdLoaded only if show() ran before
        // loading finished, and if interstitial is null nothing is displayed.
        this.callback = callback;
        if (interstitial != null) {
            interstitial.show();
        }
    }

    private MoPubInterstitial.InterstitialAdListener listener = new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            AdLogger.logInfo("普通插屏广告请求成功：" + adId);
            state = AdLoadState.SUCCESS;
            if (callback != null) {
                callback.onAdLoaded();
            }
            AdEventTracker.trackEvent("ad_inter_fill");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            AdLogger.logInfo("普通插屏广告请求失败：" + adId +" errorCode = " + errorCode);
            state = AdLoadState.FAIL;
            if (callback != null) {
                // A load failure reaches the callback as onAdReady(false), not as a separate error
                // event.
                callback.onAdReady(false);
            }
            if (CommonInterstitialAd.this.interstitial != null) {
                AdLogger.logInfo("销毁激励插屏广告：" + adId);
                CommonInterstitialAd.this.interstitial.destroy();
                CommonInterstitialAd.this.interstitial = null;
            }
            callback = null;
            activity = null;

            Map<String, String> eventParams = new HashMap<>();
            eventParams.put("Failure errorCode ", "" + errorCode);
            AdEventTracker.trackEventWithParams("ad_inter_fail", eventParams);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            AdLogger.logInfo("普通插屏广告开始显示：" + adId);
            if (callback != null) {
                callback.onStart();
            }

            // Read, increment, write back. For example, a stored count of 4 becomes 5, and that 5
            // is also the value passed to trackInterShow.
            int currentShowCount = AdPrefs.getAdCurrentShowCount();
            currentShowCount += 1;
            AdPrefs.setAdCurrentShowCount(currentShowCount);
            AdPrefs.setLastShowTime(System.currentTimeMillis());

            AdEventTracker.trackEvent("ad_inter_show");
            // 普通插屏的展示数量
            AdEventTracker.trackInterShow(currentShowCount);
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            if (callback != null) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            AdLogger.logInfo("普通插屏广告关闭：" + adId);
            // Returning to IDLE and destroying the SDK object means isReady() stays false until
            // another load. Because activity is nulled below, load() on this instance will no
            // longer send a request.
            state = AdLoadState.IDLE;
            if (callback != null) {
                callback.onAdClosed();
            }
            if (CommonInterstitialAd.this.interstitial != null) {
                AdLogger.logInfo("销毁普通插屏广告：" + adId);
                CommonInterstitialAd.this.interstitial.destroy();
                CommonInterstitialAd.this.interstitial = null;
            }
            callback = null;
            activity = null;
        }
    };
}
