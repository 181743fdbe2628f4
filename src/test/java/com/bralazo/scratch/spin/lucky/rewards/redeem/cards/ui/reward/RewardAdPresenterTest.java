package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fyber.requesters.OfferWallActivity;
import com.fyber.requesters.OfferWallRequester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The offer wall as HomeFragment drives it: attach, open the wall, loadAd on return. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardAdPresenterTest {

    @Test
    public void offerWallOpensAndItsCoinsReachTheListenerUnclaimed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardAdPresenter presenter = new RewardAdPresenter();
        int[] earned = new int[1];
        presenter.attach(activity, coins -> earned[0] = coins);
        shadowOf(Looper.getMainLooper()).idle();

        presenter.showAd();
        Intent wall = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferWallRequester.ACTION_OFFER_WALL, wall.getAction());
        Robolectric.buildActivity(OfferWallActivity.class, wall).setup();
        presenter.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, earned[0]);
        assertFalse(presenter.isReady()); // the redeem dialog starts unredeemed
    }
}
