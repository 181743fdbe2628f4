/*
 * Each test builds a themed AppCompatActivity, stores the shield and last entry time that the
 * start screen would store, initializes AdSdk, and idles 5 s of main-looper time. Callbacks append
 * short words to heard, so each assertion checks both which callbacks ran and in what order.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads;

import static org.junit.Assert.assertEquals;


import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AdPrefs;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Ads as the games and LoadingActivity use them, after AdSdk.initialize has started the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Filled by the lambdas given to AdUtils.show and by recorder(). JUnit builds a new instance
     * for each test, so the lists never mix.
     */
    private final List<String> heard = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void startAds() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created under the AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        SettingsStore.saveServerShield(1); // the shield LoadingPresenter saves from the server config
        SettingsStore.saveLastEnterTime(DateUtil.getServerTime()); // as LoadingActivity saves it on entry
        AdSdk.initialize(activity);
        idle(5000);
    }

    @Test
    public void rewardedVideoPlaysAndItsRewardReachesTheGame() {
        // Expecting exactly [loaded, reward] shows that the error and offline callbacks never ran
        // and that loading came before the reward.
        AdUtils.show(() -> heard.add("reward"), () -> heard.add("error"), () -> heard.add("offline"), () -> heard.add("loaded"), activity);
        idle(1000);

        assertEquals("[loaded, reward]", heard.toString());
        assertEquals(1, AdPrefs.getRvCurrentShowCount());
    }

    @Test
    public void dailyInterstitialLimitRefusesAndTellsTheCaller() {
        // The limit LoadingPresenter saves from the server config, passed an hour after the last show.
        AdPrefs.setAdCountLimit(2);
        // With 3 shows recorded against a limit of 2, the count already exceeds the limit. The
        // listener hears only onAdReady(false) and no onStart.
        AdPrefs.setAdCurrentShowCount(3);
        AdPrefs.setLastShowTime(System.currentTimeMillis() - 3600000L);

        AdsManager.getInstance().showInterstitialAd(recorder());
        idle(1000);

        assertEquals("[ready false]", heard.toString());
    }

    @Test
    public void exitInterstitialEndsInTheListenerWithOrWithoutAnAd() {
        AdSdk.setInitialized(true); // as LoadingActivity.loadAdThenFinish
        // The first call shows an ad, which records start and then closed.
        AdsManager.getInstance().showInterstitialAd(recorder());
        idle(1000);
        // The last show is moved an hour back before the second call, and that call still ends in
        // ready false.
        AdPrefs.setLastShowTime(System.currentTimeMillis() - 3600000L);
        AdsManager.getInstance().showInterstitialAd(recorder());
        idle(1000);

        assertEquals("[start, closed, ready false]", heard.toString());
    }

    /**
     * onAdLoaded and onAdClicked record nothing, so the expected lists leave them out.
     */
    private AdLoadListener recorder() {
        return new AdLoadListener() {
            public void onStart() { heard.add("start"); }
            public void onAdLoaded() { }
            public void onAdClicked() { }
            public void onAdClosed() { heard.add("closed"); }
            public void onAdReady(boolean ready) { heard.add("ready " + ready); }
            public void onError() { heard.add("error"); }
        };
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs the tasks that fall due in that span.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
