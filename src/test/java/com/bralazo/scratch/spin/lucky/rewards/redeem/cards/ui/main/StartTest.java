package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameServer;

/**
 * The start job: loading checks, login page, guest login to the home tab, exit; a blocked login
 * and the checks' error path.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static GameServer server;
    private ActivityController<? extends Activity> controller;

    /** The id the app keeps for the device whose Android id is "blocked-device": B and its SHA-1. */
    private static final String BLOCKED = "B2551E1665C8B4CFB44DBAAD5122BC24BAEF51DF0";

    /** The stand-in server: new users start at 2500 coins and 1.5 cash; one device is blocked. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StartApp.startServer(config -> {
            config.getAsJsonObject("new_user").addProperty("coin", 2500);
            config.getAsJsonObject("new_user").addProperty("money", 1.5);
            config.getAsJsonArray("blocked_openids").add(BLOCKED);
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
    }

    @Test
    public void launchShowsLoginThenGuestReachesHomeWithServerBalancesTabsAndBackExits() throws Exception {
        LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(activity, 20_000);
        assertTrue(activity.findViewById(R.id.login_layout).isShown());

        activity.findViewById(R.id.guest_login_button).performClick();
        StartApp.settle(activity, 20_000);
        MainPagerFragment main = activity.findFragment(MainPagerFragment.class);
        assertNotNull(main);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(NumberFormatUtil.formatThousands(2500),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());
        assertEquals(NumberFormatUtil.formatDollarTruncated(1.5f),
                ((TextView) activity.findViewById(R.id.cash)).getText().toString());

        main.binding.tabContainer.getChildAt(2).performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());

        activity.onBackPressed();
        StartApp.settle(activity, 10_000);
        assertNotNull(activity.findFragment(ExitFragment.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blockedGuestStaysOnLoginPage() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "blocked-device");
        LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(activity, 20_000);
        activity.findViewById(R.id.guest_login_button).performClick();
        StartApp.settle(activity, 20_000);
        assertNull(activity.findFragment(MainPagerFragment.class));
        assertTrue(activity.findViewById(R.id.login_layout).isShown());
    }

    @Test
    public void serverDownFailsIntoErrorDialog() throws Exception {
        server.stop();
        try {
            LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
            StartApp.settle(activity, 20_000);
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment") instanceof FeedbackDialog);
        } finally {
            server.start();
        }
    }
}
