/*
 * Wraps the MoPub rewarded-video SDK for one ad unit id: it loads, shows and grants the reward,
 * and reports each step to the single listener held in the inherited callback field. load() and
 * loadAndShow() register the shared SDK listener, request a video and arm a 30-second main-thread
 * timeout. The SDK's success or failure for this unit cancels that timeout and sets state, and on
 * success the video is shown at once when isPendingShow() is true. If no video is ready when the
 * timeout fires, it reports onAdReady(false) and drops the listener and the pending show. During
 * playback the listener tracks completion and close, and grants the reward, counted in AdPrefs,
 * once both have arrived.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdType;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AdPrefs;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking.AdEventTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base.AdBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RewardedVideoAd extends AdBase {

    /**
     * Set once the reward for the current view is granted, so close and completion cannot both
     * grant it; cleared on start, on destroy and on timeout.
     */
    private boolean isRewarded;

    /**
     * Bound to the main looper, so the timeout and the deferred error check run on the main thread
     * after events already queued there.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts IDLE; nothing is requested until load() or loadAndShow() is called.
     */
    public RewardedVideoAd(String adUnitId) {
        super(adUnitId);
        AdType adType = AdType.REWARD_VIDEO;
        state = AdLoadState.IDLE;
    }

    public RewardedVideoAd(String adUnitId, boolean showOnLoad) {
        super(adUnitId, showOnLoad);
        AdType adType = AdType.REWARD_VIDEO;
        state = AdLoadState.IDLE;
    }

    /**
     * Requests only when the unit id is non-empty and the SDK has no video cached for it, so calls
     * while a video is cached do nothing.
     */
    public void load() {
        if (!TextUtils.isEmpty(adId) && !MoPubRewardedVideos.hasRewardedVideo(adId)) {
            AdLogger.logInfo("RewardAd 预加载激励视频广告" + adId);
            state = AdLoadState.LOADING;
            // The SDK keeps one listener for all units, so it is set again before each request;
            // events for other unit ids still reach it and are filtered by adId.
            MoPubRewardedVideos.setRewardedVideoListener(videoListener);
            MoPubRewardedVideos.loadRewardedVideo(adId);
            //延迟关闭加载展示
            handler.removeCallbacks(timeoutRunnable);
            // Removing first keeps a single pending timeout: two load() calls 10 s apart leave one
            // timeout, firing 30 s after the second.
            handler.postDelayed(timeoutRunnable, 30 * 1000);
            AdEventTracker.trackEvent("ad_rv_request");
        }
    }

    /**
     * Set when the timeout fires with no video ready; it stops the runnable from reporting twice
     * and lets resumeTimeout() re-arm it.
     */
    private boolean isTimedOut;

    /**
     * Re-arms a 30-second timeout only after one has fired, then clears the flag, so a second call
     * before the new timeout fires does nothing; no new request is made and the dropped listener
     * is not restored.
     */
    public void resumeTimeout() {
        if (isTimedOut) {
            isTimedOut = false;
            handler.postDelayed(timeoutRunnable, 30 * 1000);
        }
    }

    /**
     * True on a recorded load success or whenever the SDK reports a cached video, so a video
     * cached by an earlier load still counts after state returns to IDLE.
     */
    public boolean isReady() {
        boolean hasRewardedVideo = MoPubRewardedVideos.hasRewardedVideo(adId);
        AdLogger.logInfo("RewardAd 是否有激励视频广告：" + hasRewardedVideo + " mUnitId = " + adId);
        return state == AdLoadState.SUCCESS || hasRewardedVideo;
    }

    /**
     * Clears the listener, timeout, pending show and reward flag; state and the SDK's cache are
     * left as they are, so isReady() may still return true.
     */
    public void destroy() {
        AdLogger.logInfo("RewardAd 销毁激励视频广告" + adId);
        callback = null;
        handler.removeCallbacks(timeoutRunnable);
        pendingShow = false;
        isRewarded = false;
    }

    /**
     * Plays whatever the SDK has cached for adId; later events go to the listener passed here,
     * which replaces any earlier one.
     */
    @Override
    public void show(AdLoadListener callback) {
        AdLogger.logInfo("RewardAd 显示激励视频广告：" + adId);
        this.callback = callback;
        // The SDK has one listener; the ad shown takes it, so its own close and reward reach it.
        MoPubRewardedVideos.setRewardedVideoListener(videoListener);
        MoPubRewardedVideos.showRewardedVideo(adId);
    }

    /**
     * Same as load(), but it stores the listener first. If a video is already cached, it is shown
     * at once to the listener. Showing after load depends on isPendingShow() in the success
     * handler.
     */
    public void loadAndShow(AdLoadListener adShowListener) {
        if (!TextUtils.isEmpty(adId) && !MoPubRewardedVideos.hasRewardedVideo(adId)) {
            AdLogger.logInfo("RewardAd 直接加载激励视频广告：" + adId);
            // Stored before the request so the load outcome reaches it.
            callback = adShowListener;
            state = AdLoadState.LOADING;
            MoPubRewardedVideos.setRewardedVideoListener(videoListener);
            MoPubRewardedVideos.loadRewardedVideo(adId);
            //延迟关闭加载展示
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 30 * 1000);
            AdEventTracker.trackEvent("ad_rv_request");
        } else if (MoPubRewardedVideos.hasRewardedVideo(adId)) {
            show(adShowListener);
        }
    }

    /**
     * Replaces the listener without loading or showing; the next event for this unit goes to it.
     */
    public void setAdListener(AdLoadListener adLoadListener) {
        AdLogger.logInfo("激励视频广告setAdListener");
        this.callback = adLoadListener;
    }

    /**
     * Fires 30 s after the latest request unless a success or failure for adId removes it first.
     * If a video is ready it does nothing; otherwise it reports onAdReady(false) once and drops
     * the listener, so a load finishing later reaches no listener. State stays LOADING.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            AdLogger.logInfo("RewardAd 加载激励视频广告过期：" + adId + " " + getState());
            if (!isReady() && !isTimedOut) {
                if (callback != null) {
                    callback.onAdReady(false);
                }
                isTimedOut = true;
                pendingShow = false;
                isRewarded = false;
                callback = null;
            }
        }
    };

    /**
     * isVideoCompleted, isVideoClosed and isRewarded are cleared when a video of this unit starts,
     * so each view is judged on its own.
     */
    private MoPubRewardedVideoListener videoListener =
            new MoPubRewardedVideoListener() {

                // The reward is granted once the video has both completed and been closed
                private boolean isVideoCompleted;
                private boolean isVideoClosed;

                @Override
                public void onRewardedVideoLoadSuccess(String adUnitId) {
                    AdLogger.logInfo(
                            "RewardAd 激励视频广告请求成功："
                                    + adUnitId
                                    + " "
                                    + getState()
                                    + " isShow = "
                                    + isPendingShow());
                    // Only an event for adId changes state or reaches the listener, but ad_rv_fill
                    // is tracked for every unit.
                    if (adId.equals(adUnitId)) {
                        // The timeout is cancelled only for a success on this unit id.
                        handler.removeCallbacks(timeoutRunnable);
                        state = AdLoadState.SUCCESS;
                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                        // Passing callback back into show() keeps the same listener for the
                        // playback events.
                        if (isPendingShow()) {
                            show(callback);
                        }
                    }
                    AdEventTracker.trackEvent("ad_rv_fill");
                }

                @Override
                public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                    AdLogger.logInfo("RewardAd 激励视频广告请求失败：" + adUnitId + " " + getState());
                    // A failure for adId ends the wait: timeout cancelled, state FAIL,
                    // onAdReady(false) reported and the listener dropped, so a later event cannot
                    // report to it.
                    if (adId.equals(adUnitId)) {
                        handler.removeCallbacks(timeoutRunnable);
                        state = AdLoadState.FAIL;
                        if (callback != null) {
                            callback.onAdReady(false);
                        }
                        callback = null;
                    }
                    Map<String, String> params = new HashMap<>();
                    // Tracked for every unit; the key is sent as written, trailing space included.
                    params.put("Failure errorCode ", "" + errorCode);
                    AdEventTracker.trackEventWithParams("ad_rv_fail", params);
                }

                @Override
                public void onRewardedVideoStarted(String adUnitId) {
                    AdLogger.logInfo("RewardAd 激励视频广告开始显示：" + adUnitId);
                    // Set to IDLE for any unit's start, before the id check, so isReady() then
                    // depends on the SDK's cache alone.
                    state = AdLoadState.IDLE;
                    if (adId.equals(adUnitId)) {
                        isVideoCompleted = false;
                        isVideoClosed = false;
                        isRewarded = false;
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                    AdEventTracker.trackEvent("ad_rv_show");
                }

                @Override
                public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
                    // Reports onError only; state, timeout and listener are left unchanged.
                    if (adId.equals(adUnitId)) {
                        AdLogger.logInfo("RewardAd 激励视频广告显示失败：" + adUnitId);
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                }

                @Override
                public void onRewardedVideoClosed(String adUnitId) {
                    AdLogger.logInfo("RewardAd 激励视频广告关闭：" + adUnitId + " isVideoCompleted = " + isVideoCompleted + " isRewarded = " + isRewarded);
                    // The close flag and IDLE state are set for any unit id, before the check
                    // below.
                    isVideoClosed = true;
                    state = AdLoadState.IDLE;
                    // The reward is granted by whichever of close and complete arrives second.
                    // isRewarded keeps it to one grant. Any other close reports onError, unless a
                    // completion delivered right after it has granted the reward by then.
                    if (adId.equals(adUnitId)
                            && isVideoCompleted && !isRewarded) {
                        isRewarded = true;
                        // The stored count is raised and saved before tracking: a stored 4 becomes
                        // 5, and 5 is what trackRewardShow receives.
                        int rvCurrentShowCount = AdPrefs.getRvCurrentShowCount() + 1;
                        AdPrefs.setRvCurrentShowCount(rvCurrentShowCount);
                        AdPrefs.setRvLastShowTime(System.currentTimeMillis());
                        AdEventTracker.trackRewardShow(rvCurrentShowCount);
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                        // Dropping the listener after onAdClosed keeps a later error from reaching
                        // it.
                        callback = null;
                    } else {
                        // Posting defers the check, so a completion handled before this runs can
                        // set isRewarded and suppress the error; callback is read when it runs,
                        // not now.
                        handler.post(() -> {
                            if (!isRewarded && callback != null) {
                                callback.onError();
                            }
                        });
                    }
                }

                @Override
                public void onRewardedVideoClicked(String adUnitId) {
                    // Forwarded only; no state changes on a click.
                    if (adId.equals(adUnitId) && callback != null) callback.onAdClicked();
                }

                @Override
                public void onRewardedVideoCompleted(
                        Set<String> adUnitIds, MoPubReward reward) {
                    AdLogger.logInfo("RewardAd onRewardedVideoCompleted " + " isVideoClose = " + isVideoClosed + " isRewarded = " + isRewarded);
                    // Completion carries a set of unit ids and is not filtered by adId, so any
                    // unit's completion marks this object's view completed.
                    isVideoCompleted = true;
                    state = AdLoadState.IDLE;
                    // Close came first, so the reward is granted here with the same count update
                    // and listener drop as in the close handler.
                    if (isVideoClosed && !isRewarded) {
                        isRewarded = true;
                        int rvCurrentShowCount = AdPrefs.getRvCurrentShowCount() + 1;
                        AdPrefs.setRvCurrentShowCount(rvCurrentShowCount);
                        AdPrefs.setRvLastShowTime(System.currentTimeMillis());
                        AdEventTracker.trackRewardShow(rvCurrentShowCount);
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                        callback = null;
                    } else if (isVideoClosed) {
                        // Completed before the close is no error: the close grants the reward.
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                }
            };
}
