/*
 * Sets a canned ad response naming a HyprMX adapter class for an ad unit, then loads and shows
 * that unit through the MoPub interstitial or rewarded-video API. The main Looper is drained after
 * each step. Each listener callback is appended to events, and the whole sequence is compared as
 * one string, so both order and count matter. tearDown clears the canned responses after each
 * test.
 */
package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The HyprMX adapters are loaded by class name for an ad unit the ad server gives to HyprMX. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HyprMXAdaptersTest {

    /**
     * JUnit builds a new instance per test, so each test starts with an empty list and its own
     * Activity.
     */
    private final List<String> events = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        AdResponses.clear();
    }

    @Test
    public void interstitialLoadsAndShowsThroughHyprMX() {
        // Ad unit "inter" answers with the HyprMXInterstitial class name and a distributorID
        // server extra.
        AdResponses.set("inter", HyprMXInterstitial.class.getName(), Collections.singletonMap("distributorID", "d1"));
        MoPubInterstitial ad = new MoPubInterstitial(activity, "inter");
        ad.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            public void onInterstitialLoaded(MoPubInterstitial i) { events.add("loaded"); }
            public void onInterstitialFailed(MoPubInterstitial i, MoPubErrorCode e) { events.add("failed " + e); }
            public void onInterstitialShown(MoPubInterstitial i) { events.add("shown"); }
            public void onInterstitialClicked(MoPubInterstitial i) { }
            public void onInterstitialDismissed(MoPubInterstitial i) { events.add("dismissed"); }
        });
        ad.load();
        shadowOf(Looper.getMainLooper()).idle();
        // show() must return true once the load has finished during the preceding idle.
        assertTrue(ad.show());
        shadowOf(Looper.getMainLooper()).idle();
        // dismissed is expected in the same idle as shown, with no user action in between.
        assertEquals("[loaded, shown, dismissed]", events.toString());
    }

    @Test
    public void rewardedVideoLoadsShowsAndRewardsThroughHyprMX() {
        // The manager is initialised with the Activity before the response, listener and load are
        // set.
        MoPubRewardedVideoManager.init(activity);
        AdResponses.set("rv", HyprMXRewardedVideo.class.getName(), Collections.singletonMap("distributorID", "d1"));
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            public void onRewardedVideoLoadSuccess(String id) { events.add("loaded"); }
            public void onRewardedVideoLoadFailure(String id, MoPubErrorCode e) { events.add("failed " + e); }
            public void onRewardedVideoStarted(String id) { events.add("started"); }
            public void onRewardedVideoPlaybackError(String id, MoPubErrorCode e) { events.add("error " + e); }
            public void onRewardedVideoClicked(String id) { }
            public void onRewardedVideoClosed(String id) { events.add("closed"); }
            public void onRewardedVideoCompleted(Set<String> ids, MoPubReward r) { events.add("completed " + ids + " " + r); }
        });
        MoPubRewardedVideos.loadRewardedVideo("rv");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MoPubRewardedVideos.hasRewardedVideo("rv"));
        MoPubRewardedVideos.showRewardedVideo("rv");
        shadowOf(Looper.getMainLooper()).idle();
        // The reward reported is success, label Rewarded, amount 1, for the set holding only rv,
        // and closed comes after completed.
        assertEquals("[loaded, started, completed [rv] MoPubReward{success=true, label=Rewarded, amount=1}, closed]", events.toString());
        // Set through a static method, so the listener is cleared here rather than left for later
        // tests.
        MoPubRewardedVideos.setRewardedVideoListener(null);
    }
}
