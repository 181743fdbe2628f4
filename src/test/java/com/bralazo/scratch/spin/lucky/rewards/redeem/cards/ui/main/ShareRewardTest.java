/*
 * Checks the share-cash reward across two sessions on one device, against a GameServer whose new
 * users get 2500 coins. The player opens a campaign, then the test logs in a friend and posts the
 * invite code. It restores the player's cookies and relaunches the app. Claiming from
 * ShareSuccessDialog must raise coins or cash, and the content intent of notification 4103 must
 * carry 2.5 and 10.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.server.GameServer;

/** Share-code rewards: a friend uses the player's invite code; the next start claims it and notifies the share cash. */
@RunWith(RobolectricTestRunner.class)
public class ShareRewardTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartApp.startServer(config -> config.getAsJsonObject("new_user").addProperty("coin", 2500));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void friendsInviteIsClaimedAndItsShareCashNotified() throws Exception {
        LoadingActivity activity = StartApp.guestHome();
        // The player, the server's first user, opens a share-cash campaign; a friend enters its code.
        ApiClient.getService().getCashOpen().blockingFirst();
        // The friend's login replaces the stored session, so the player's cookies are kept here
        // and put back before the relaunch.
        String cookies = UserStorage.getUserCookies();
        ApiClient.getService().login(Collections.singletonMap("device_id", "friend")).blockingFirst();
        // The code is computed rather than read from the app: 10001 * 7 + 100000 = 170007, which
        // base 36 writes as "3n6f".
        ApiClient.getService().postCashInvitee(Collections.singletonMap("invite_code",
                Integer.toString(10001 * 7 + 100000, 36))).blockingFirst();
        UserStorage.setUserCookies(cookies);
        // Balances are read after the session swap and before the relaunch, so any rise comes from
        // the claim.
        int coins = SettingsStore.getCoinValue();
        float money = SettingsStore.getMoneyValue();

        activity = (LoadingActivity) StartApp.launch().get();
        StartApp.settle(activity, 20_000);
        ShareSuccessDialog dialog = (ShareSuccessDialog) activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        dialog.getDialog().findViewById(R.id.claim_button).performClick();
        StartApp.settle(activity, 20_000);
        // Either balance may rise, since the reward can land as coins or as cash.
        assertTrue(SettingsStore.getCoinValue() > coins || SettingsStore.getMoneyValue() > money);
        // The home tab tells of the friend's help: the money added, then the campaign's total.
        Intent news = shadowOf(shadowOf(activity.getSystemService(NotificationManager.class))
                .getNotification(4103).contentIntent).getSavedIntent();
        // getNotification returns null if 4103 was never posted; the extras are compared exactly,
        // with a delta of 0.
        assertEquals(2.5f, news.getFloatExtra("crazy_money", 0), 0);
        assertEquals(10f, news.getFloatExtra("crazy_total_money", 0), 0);
    }
}
