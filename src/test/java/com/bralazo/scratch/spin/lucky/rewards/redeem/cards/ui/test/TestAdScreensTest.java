package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.fyber.requesters.OfferWallRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each test screen loads its ads through the SDK stand-ins and shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestAdScreensTest {

    @Test
    public void mopubScreenLoadsAndShowsInterstitialAndRewardedVideo() {
        TestMopubAdsActivity activity = Robolectric.buildActivity(TestMopubAdsActivity.class).setup().get();
        TextView inter = activity.findViewById(R.id.mopub_interstitial_ad_debug_label);
        TextView rewarded = activity.findViewById(R.id.mopub_rewarded_ad_debug_label);

        activity.findViewById(R.id.btn_mopub_interstitial_ad_load).performClick();
        activity.findViewById(R.id.btn_mopub_rewarded_ad_load).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onInterstitialLoaded", inter.getText().toString());
        assertEquals("onRewardedVideoLoadSuccess", rewarded.getText().toString());

        activity.findViewById(R.id.btn_mopub_interstitial_ad_show).performClick();
        activity.findViewById(R.id.btn_mopub_rewarded_ad_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onInterstitialDismissed", inter.getText().toString());
        assertEquals("onRewardedVideoCompleted onRewardedVideoClosed", rewarded.getText().toString());
    }

    @Test
    public void fyberScreenRequestsAndLaunchesTheOfferWall() {
        TestFyberActivity activity = Robolectric.buildActivity(TestFyberActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.fab).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferWallRequester.ACTION_OFFER_WALL, started.getAction());
    }
}
