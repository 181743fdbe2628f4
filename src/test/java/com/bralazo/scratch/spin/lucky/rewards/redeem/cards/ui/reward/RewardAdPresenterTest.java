/*
 * Attaches a RewardAdPresenter to a plain activity with a listener that records the coins it
 * receives. It then starts an OfferWallActivity, calls loadAd, and expects exactly 1 coin at the
 * listener. The main looper is idled after attach and after loadAd so the presenter's posted work
 * runs.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.fyber.requesters.OfferWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The offer wall as HomeFragment drives it: attach, then loadAd hands the wall's coins to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardAdPresenterTest {

    @Test
    public void offerWallCoinsReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdPresenter presenter = new RewardAdPresenter();
        // A one-element array lets the lambda store the coins, since a captured local variable
        // must be effectively final.
        int[] earned = new int[1];
        presenter.attach(activity, coins -> earned[0] = coins);
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildActivity(OfferWallActivity.class).setup(); // one offer completed on the wall
        presenter.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, earned[0]);
    }
}
