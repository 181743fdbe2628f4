/*
 * Starts the app as a new guest through StartApp's shared server and taps the first-gift dialog
 * that MainPagerFragment shows. It then gives the home tab's top card a 500-coin prize, scratches
 * it, and closes the card's dialog. It reuses ScratchCardPageViewTest's helpers to wait for, set
 * up and scratch the card, and calls StartApp.settle between steps. The test passes once the
 * activity's fragment manager holds a ChestRewardDialog.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import static org.junit.Assert.assertTrue;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.ChestRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.BigRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainPagerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start, a new guest's first scratched card, after the first gift, opens the daily cash task. */
@RunWith(RobolectricTestRunner.class)
public class FirstCardFromStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    @Test
    public void firstCardAfterTheFirstGiftOpensTheDailyCashTask() throws Exception {
        // Saved before guestHome so the started app reads it.
        SettingsStore.saveScratchGuide(true);
        LoadingActivity activity = StartApp.guestHome();
        // The gift is found by the BaseDialogFragment tag in MainPagerFragment's child manager and
        // cast; any other dialog under that tag would throw ClassCastException.
        BigRewardDialog gift = (BigRewardDialog) activity.findFragment(MainPagerFragment.class)
                .getChildFragmentManager().findFragmentByTag("BaseDialogFragment");
        gift.getDialog().findViewById(R.id.icon_image).performClick();
        // The longest settle in the test, so the gift's follow-up work finishes before the card is
        // touched.
        StartApp.settle(activity, 20_000);

        ScratchCardView card = ScratchCardPageViewTest.readyTopCard(activity);
        ScratchCardPageViewTest.coinPrize(card);
        ScratchCardPageViewTest.scratch(card.imageView);
        StartApp.settle(activity, 10_000);
        // Closing the card's dialog is the step that must lead to the ChestRewardDialog checked
        // below.
        card.state.dismissAllowingStateLoss();
        StartApp.settle(activity, 10_000);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(ChestRewardDialog.class::isInstance));
    }
}
