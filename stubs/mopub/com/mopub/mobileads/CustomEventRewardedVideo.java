// Stand-in for the MoPub SDK, which no registry here serves: the 5.x rewarded custom-event base that
// com/mopub/mobileads/HyprMXRewardedVideo extends; results go through MoPubRewardedVideoManager.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.LifecycleListener;

import java.util.Map;

public abstract class CustomEventRewardedVideo {

    protected abstract boolean checkAndInitializeSdk(Activity launcherActivity,
                                                     Map<String, Object> localExtras,
                                                     Map<String, String> serverExtras);

    protected abstract void loadWithSdkInitialized(Activity activity,
                                                   Map<String, Object> localExtras,
                                                   Map<String, String> serverExtras);

    protected abstract boolean hasVideoAvailable();

    protected abstract void showVideo();

    protected abstract void onInvalidate();

    protected abstract LifecycleListener getLifecycleListener();

    protected abstract String getAdNetworkId();
}
