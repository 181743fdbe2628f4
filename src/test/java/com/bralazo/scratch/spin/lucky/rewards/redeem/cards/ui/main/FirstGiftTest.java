/*
 * Runs the app as a new guest against a GameServer started once for the class and claims the first
 * gift from the home tab. The gift dialog sits in MainPagerFragment's child fragment manager.
 * Tapping its icon and settling up to 20 s must leave 100,000 coins both in storage and in the
 * coin text. A second test checks that half a dollar counts as a non-empty balance.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;

/** The first gift: a new guest with empty balances gets it on the home tab and its coins land. */
@RunWith(RobolectricTestRunner.class)
public class FirstGiftTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer();
        server.start();
        // The URL property is set before any activity starts, so the app's requests reach this
        // server.
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void newGuestGetsFirstGiftIntoBalance() throws Exception {
        LoadingActivity activity = StartApp.guestHome();
        // The gift is looked up in the main pager's child fragment manager, not the activity's.
        BigRewardDialog gift = (BigRewardDialog) activity.findFragment(MainPagerFragment.class)
                .getChildFragmentManager().findFragmentByTag("BaseDialogFragment");
        assertTrue(gift.getDialog().isShowing());
        gift.getDialog().findViewById(R.id.icon_image).performClick();
        StartApp.settle(activity, 20_000);
        assertEquals(100000, SettingsStore.getCoinValue());
        // Formatting with the app's own helper keeps the check independent of locale separators.
        assertEquals(NumberFormatUtil.formatThousands(100000),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());
    }

    @Test
    public void halfADollarIsNotAnEmptyBalance() {
        SettingsStore.setMoneyValue(0.5f);
        assertFalse(SettingsStore.isMoneyValueZero());
    }
}
