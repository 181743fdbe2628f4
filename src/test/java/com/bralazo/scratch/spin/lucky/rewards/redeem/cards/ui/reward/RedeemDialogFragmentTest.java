/*
 * Builds an AppCompatActivity with the app theme set before setup and attaches a RewardAdPresenter
 * with a listener that does nothing. It then shows a RedeemDialogFragment for 50 coins through
 * that presenter. After the main looper idles, the dialog must report redeemed, and a tap on its
 * redeem button must remove it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** HomeFragment reports offer-wall coins when the redeem dialog, closed by its button, says redeemed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedeemDialogFragmentTest {

    @Test
    public void readyOfferWallCoinsCountAsRedeemedAndTheButtonCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat widgets need an AppCompat theme, so the theme is set on the activity before
        // setup() creates it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RewardAdPresenter presenter = new RewardAdPresenter();
        presenter.attach(activity, coins -> { });

        RedeemDialogFragment dialog = RedeemDialogFragment.newInstance(activity.getSupportFragmentManager(), 50, presenter);
        dialog.showDefault();
        // Idling runs the pending fragment work so the dialog is added and getView below is
        // non-null.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isRedeemed()); // the presenter is ready, so the coins count as redeemed
        dialog.getView().findViewById(R.id.redeem_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
