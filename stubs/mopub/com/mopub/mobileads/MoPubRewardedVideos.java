// Stand-in for the MoPub SDK, which no registry here serves: the static rewarded video entry points; the
// work is done by MoPubRewardedVideoManager.
package com.mopub.mobileads;

public class MoPubRewardedVideos {

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
        MoPubRewardedVideoManager.setListener(listener);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return MoPubRewardedVideoManager.hasVideo(adUnitId);
    }

    public static void loadRewardedVideo(String adUnitId) {
        MoPubRewardedVideoManager.loadVideo(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        MoPubRewardedVideoManager.showVideo(adUnitId);
    }
}
