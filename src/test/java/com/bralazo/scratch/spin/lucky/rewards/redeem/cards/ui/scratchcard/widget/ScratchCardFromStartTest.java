/*
 * Starts the app as a new guest against a server whose new_user config grants 2500 coins, and
 * checks that the home header shows that balance. It then scratches the top card with a 500-coin
 * prize. After scratching, the card's dialog must be added. Only after that dialog is dismissed
 * must the stored coins and the header both read 3000. The server is started once for the class
 * through StartApp with the config edit, and stopped after the class.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;

/** The scratch card job from the app's start: a guest scratches the home tab's top card and its prize lands in the header. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardFromStartTest {
    private static GameServer server;

    /** New users start at 2500 coins, so no first gift comes between. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The lambda edits the config object handed to it, setting coin to 2500 under new_user.
        server = StartApp.startServer(config -> config.getAsJsonObject("new_user").addProperty("coin", 2500));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void scratchedPrizeLandsInTheHeaderWhenItsDialogCloses() throws Exception {
        SettingsStore.saveScratchGuide(true);
        LoadingActivity activity = StartApp.guestHome();
        // The expected text goes through the app's own NumberFormatUtil.formatThousands, so it
        // matches whatever format the header uses.
        assertEquals(NumberFormatUtil.formatThousands(2500),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());

        ScratchCardView card = ScratchCardPageViewTest.readyTopCard(activity);
        ScratchCardPageViewTest.coinPrize(card);
        ScratchCardPageViewTest.scratch(card.imageView);
        StartApp.settle(activity, 10_000);
        // The dialog must be showing before it is dismissed, so the coin change below is tied to
        // closing it.
        assertNotNull(card.state);
        assertTrue(card.state.isAdded());

        card.state.dismissAllowingStateLoss();
        StartApp.settle(activity, 10_000);
        // 2500 starting coins plus the 500-coin prize give 3000.
        assertEquals(3000, SettingsStore.getCoinValue());
        assertEquals(NumberFormatUtil.formatThousands(3000),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());
    }
}
