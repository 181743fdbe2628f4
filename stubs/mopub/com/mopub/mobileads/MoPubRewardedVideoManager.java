// Stand-in for the MoPub SDK, which no registry here serves: keeps which rewarded ad units hold a loaded
// video and reports every event to the one listener on the main Looper. The stand-in's own videos and
// custom events (the static on...(Class, ...) calls of HyprMXRewardedVideo) go through the same calls.
// An ad unit the ad server answers with a custom event class (AdResponses) is loaded and shown through
// that class, against the activity MoPub was initialized with.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mopub.common.MediationSettings;
import com.mopub.common.MoPubReward;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MoPubRewardedVideoManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Ad units with a loaded, not yet shown video. */
    private static final Set<String> loaded = Collections.synchronizedSet(new HashSet<String>());
    private static volatile MoPubRewardedVideoListener listener;
    private static volatile WeakReference<Activity> activityRef = new WeakReference<>(null);
    /** Custom events serving ad units, kept from load to show. */
    private static final Map<String, CustomEventRewardedVideo> customEvents = Collections.synchronizedMap(new HashMap<String, CustomEventRewardedVideo>());

    private MoPubRewardedVideoManager() {
    }

    /** MoPub.initializeSdk hands over its Activity here; custom events load against it. */
    public static void init(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    static void setListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    static boolean hasVideo(String adUnitId) {
        return adUnitId != null && loaded.contains(adUnitId);
    }

    static void loadVideo(final String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        CustomEventRewardedVideo customEvent = AdResponses.newCustomEvent(adUnitId, CustomEventRewardedVideo.class);
        Activity activity = activityRef.get();
        if (customEvent != null && activity != null) {
            customEvents.put(adUnitId, customEvent);
            Map<String, Object> localExtras = new HashMap<>();
            localExtras.put("com_mopub_ad_unit_id", adUnitId);
            Map<String, String> serverExtras = AdResponses.serverExtras(adUnitId);
            customEvent.checkAndInitializeSdk(activity, localExtras, serverExtras);
            customEvent.loadWithSdkInitialized(activity, localExtras, serverExtras);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loadSuccess(adUnitId);
            }
        });
    }

    /** Shows the loaded video: started, then completed with its reward, then closed. */
    static void showVideo(final String adUnitId) {
        if (!hasVideo(adUnitId)) {
            onRewardedVideoPlaybackError(null, adUnitId, MoPubErrorCode.NETWORK_NO_FILL);
            return;
        }
        loaded.remove(adUnitId);
        CustomEventRewardedVideo customEvent = customEvents.remove(adUnitId);
        if (customEvent != null) {
            if (customEvent.hasVideoAvailable()) {
                customEvent.showVideo();
            }
            return;
        }
        onRewardedVideoStarted(null, adUnitId);
        // No reward is set up for the ad unit: MoPub then grants an unlabelled reward of 0.
        onRewardedVideoCompleted(null, adUnitId, MoPubReward.success("", 0));
        onRewardedVideoClosed(null, adUnitId);
    }

    private static void loadSuccess(String adUnitId) {
        loaded.add(adUnitId);
        MoPubRewardedVideoListener l = listener;
        if (l != null) {
            l.onRewardedVideoLoadSuccess(adUnitId);
        }
    }

    public static void onRewardedVideoLoadSuccess(Class<? extends CustomEventRewardedVideo> customEventClass, final String adUnitId) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loadSuccess(adUnitId);
            }
        });
    }

    public static void onRewardedVideoLoadFailure(Class<? extends CustomEventRewardedVideo> customEventClass, final String adUnitId, final MoPubErrorCode errorCode) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded.remove(adUnitId);
                MoPubRewardedVideoListener l = listener;
                if (l != null) {
                    l.onRewardedVideoLoadFailure(adUnitId, errorCode);
                }
            }
        });
    }

    public static void onRewardedVideoStarted(Class<? extends CustomEventRewardedVideo> customEventClass, final String adUnitId) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                com.mopub.network.ImpressionsEmitter.send(adUnitId, new com.mopub.network.ImpressionData(adUnitId, "rewarded"));
                MoPubRewardedVideoListener l = listener;
                if (l != null) {
                    l.onRewardedVideoStarted(adUnitId);
                }
            }
        });
    }

    public static void onRewardedVideoPlaybackError(Class<? extends CustomEventRewardedVideo> customEventClass, final String adUnitId, final MoPubErrorCode errorCode) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                MoPubRewardedVideoListener l = listener;
                if (l != null) {
                    l.onRewardedVideoPlaybackError(adUnitId, errorCode);
                }
            }
        });
    }

    public static void onRewardedVideoCompleted(Class<? extends CustomEventRewardedVideo> customEventClass, final String adUnitId, final MoPubReward reward) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                MoPubRewardedVideoListener l = listener;
                if (l != null) {
                    Set<String> adUnitIds = new HashSet<>();
                    if (adUnitId != null) {
                        adUnitIds.add(adUnitId);
                    }
                    l.onRewardedVideoCompleted(adUnitIds, reward);
                }
            }
        });
    }

    public static void onRewardedVideoClosed(Class<? extends CustomEventRewardedVideo> customEventClass, final String adUnitId) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                MoPubRewardedVideoListener l = listener;
                if (l != null) {
                    l.onRewardedVideoClosed(adUnitId);
                }
            }
        });
    }

    /** Settings an app registered for a network; this app registers none, so the answer is null. */
    public static <T extends MediationSettings> T getGlobalMediationSettings(Class<T> clazz) {
        return null;
    }
}
