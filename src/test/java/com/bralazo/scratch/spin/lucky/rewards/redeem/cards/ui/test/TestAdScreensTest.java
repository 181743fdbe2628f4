/*
 * Builds each ad test screen under a plain Application, so the app's own Application class is not
 * used, then clicks its buttons. The MoPub screen's two debug labels must hold the text set when a
 * load begins. The Fyber screen's button must start an activity with the offer-wall action.
 */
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

/** The ad test screens: the MoPub one tells its loads in its labels, the Fyber one opens the offer wall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestAdScreensTest {

    @Test
    public void mopubScreenLoadButtonsTellTheirLoadInTheLabels() {
        TestMopubAdsActivity activity = Robolectric.buildActivity(TestMopubAdsActivity.class).setup().get();
        TextView inter = activity.findViewById(R.id.mopub_interstitial_ad_debug_label);
        TextView rewarded = activity.findViewById(R.id.mopub_rewarded_ad_debug_label);

        // Both loads are only started, and the labels are read right after without idling the
        // Looper, so they still show the text set at load start.
        activity.findViewById(R.id.btn_mopub_interstitial_ad_load).performClick();
        activity.findViewById(R.id.btn_mopub_rewarded_ad_load).performClick();

        assertEquals("开始加载插屏广告", inter.getText().toString());
        assertEquals("开始加载激励视频广告", rewarded.getText().toString());
    }

    @Test
    public void fyberScreenRequestsAndLaunchesTheOfferWall() {
        TestFyberActivity activity = Robolectric.buildActivity(TestFyberActivity.class).setup().get();
        // Lets work posted during setup run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.fab).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferWallRequester.ACTION_OFFER_WALL, started.getAction());
    }
}
