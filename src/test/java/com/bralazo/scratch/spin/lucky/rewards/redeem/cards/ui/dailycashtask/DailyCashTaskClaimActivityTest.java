/*
 * Drives the daily cash task screens end to end against a GameServer started once for the class,
 * whose base URL is placed in the system property named by AppLinks.SERVER_URL_PROPERTY. Each test
 * either signs in a new user or comes in from the guest home screen, so the task starts on its
 * first day, then builds DailyCashTaskClaimActivity and waits with settle for server replies and
 * dialogs. Shared helpers find started intents, added dialog fragments and the screen's data
 * binding; playWheel taps the wheel dialog's centre cell. One test moves the default time zone,
 * which restoreZone puts back after every test.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyCashTaskBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ProgressRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SvgaRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.TreasureBoxBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;

/** The daily cash task's claim screen against the stand-in server, on the first day of the task. */
@RunWith(RobolectricTestRunner.class)
public class DailyCashTaskClaimActivityTest {
    private static GameServer server; // started outside the sandbox, so it keeps the real clock
    /**
     * The default zone is captured when the test instance is created, so restoreZone can put it
     * back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private DailyCashTaskClaimActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer();
        server.start();
        // Points the app's server URL at the local server before any request is made.
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void restoreZone() {
        // Without this, the zone set by the treasure box test would carry over into later tests.
        TimeZone.setDefault(zone);
    }

    /** A new user of the stand-in, so each test starts on the first day of its task. */
    private void signIn(String id) {
        LoginManager2.getInstance().setLoginProvider(new GuestLogin(RuntimeEnvironment.getApplication()));
        Map<String, Object> login = new HashMap<>();
        login.put("platform", 0);
        // The same id fills openid, device id and name, so each distinct id signs in as a separate
        // user.
        login.put("openid", id);
        login.put("device_id", id);
        login.put("pl_name", id);
        login.put("country", "US");
        login.put("is_new", 1);
        // blockingFirst waits for the login reply, so the user exists before any screen is built.
        ApiClient.getService().login(login).blockingFirst();
    }

    /** From the home tab's entry: the chest, then the claim screen checks in and the wheel pays; the progress page shows the gap. */
    @Test
    public void homeEntryChecksInThenTheWheelPaysAndTheProgressPageShowsTheGap() throws Exception {
        LoadingActivity home = StartApp.guestHome();
        home.findViewById(R.id.iv_daily_cash_task).performClick();
        // Five seconds for the home screen to react and show the chest dialog.
        StartApp.settle(home, 5_000);
        ChestRewardDialog chest = (ChestRewardDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(ChestRewardDialog.class::isInstance).findFirst().get();
        ((SvgaRewardBinding) DataBindingUtil.getBinding(chest.getView())).coverImage.performClick();
        // The claim screen is built from the intent the home screen started, so it gets the same
        // extras as a real launch.
        activity = (DailyCashTaskClaimActivity) Robolectric.buildActivity(DailyCashTaskClaimActivity.class,
                started(home, DailyCashTaskClaimActivity.class)).setup().get();

        settle(() -> DailyCashTaskConfig.getInstance().loadTaskInfo().size() > 0 // the check-in opens today's task
                && dialog(ClaimResultDialog.class) != null);
        // The status line names the $100 goal.
        assertTrue(binding().statusText.getText().toString().contains("$100"));
        ClaimResultDialog result = dialog(ClaimResultDialog.class);
        assertEquals(activity.getString(R.string.claim_no_money, 1), // the check-in task pays its one wheel play
                ((TextView) result.getView().findViewById(R.id.message_text)).getText().toString());
        result.getView().findViewById(R.id.confirm_button).performClick();
        TextView shown = binding().noticeText;
        playWheel();
        // Waits until the money label changes from its starting "$0.0".
        settle(() -> !shown.getText().toString().equals("$0.0"));
        // substring(1) drops the dollar sign, e.g. "$0.35" parses as 0.35.
        float won = Float.parseFloat(shown.getText().toString().substring(1));
        assertTrue(won > 0);

        shown.performClick();
        // Tapping the money label starts the exchange page with the amount in the MONEY extra; the
        // -1 default would show up if the extra were missing.
        Intent page = started(activity, DailyCashTaskExchangeActivity.class);
        float money = page.getFloatExtra("MONEY", -1);
        assertEquals(won, money, 0.01f);
        DailyCashTaskExchangeActivity progress = Robolectric.buildActivity(DailyCashTaskExchangeActivity.class, page).setup().get();
        String gap = ((ProgressRewardBinding) DataBindingUtil.getBinding(((ViewGroup) progress
                .findViewById(android.R.id.content)).getChildAt(0))).valueText.getText().toString();
        // The page shows what is left to reach $100, e.g. 100 - 0.35 = 99.65 formatted by
        // NumberFormatUtil; the gap text is also the failure message.
        assertTrue(gap, gap.contains(NumberFormatUtil.formatDollar(100 - money)));
    }

    /** The daily bonus notification (4105) opens the claim screen of a started task. */
    @Test
    public void dailyBonusNotificationOpensTheClaimScreen() {
        UserStorage.setDailyCashTaskInited(1_700_000_000); // as a loaded task that has checked in leaves them
        UserStorage.setDailyCashTaskMoneyLimit(false);
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class).putExtra("NOTIFY_KEY", 4105);
        LoadingActivity home = Robolectric.buildActivity(LoadingActivity.class, tap).setup().get();
        // started throws if no claim-screen start was recorded, so that is the whole check of this
        // test.
        started(home, DailyCashTaskClaimActivity.class);
    }

    /** A finished scratch task is claimed once: its button turns off and its plays go to the wheel. */
    @Test
    public void finishedTaskIsClaimedOnceAndItsPlaysPayOnTheWheel() throws Exception {
        signIn("scratcher");
        for (int i = 0; i < 3; i++) {
            ScratchCardHelper.recordUse(); // day 1's scratch task asks for 3 cards today
        }
        activity = Robolectric.buildActivity(DailyCashTaskClaimActivity.class).setup().get();
        // The check-in result dialog comes first and is dismissed before the screen is used.
        settle(() -> dialog(ClaimResultDialog.class) != null);
        dialog(ClaimResultDialog.class).dismissAllowingStateLoss();
        assertTrue(binding().titleText.isSelected());

        binding().titleText.performClick();
        // First waits for task 3 to appear in DailyCashTaskHelper's map, then for the button to
        // turn off.
        settle(() -> DailyCashTaskHelper.getTaskMap().get(3) != null);
        settle(() -> !binding().titleText.isEnabled());
        TextView money = binding().noticeText;
        playWheel();
        settle(() -> !money.getText().toString().equals("$0.0"));
    }

    /** In the evening window the home box opens once and pays; then it stays shut. */
    @Test
    public void treasureBoxOpensInItsWindowAndPaysOnce() throws Exception {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // The 12 h shift around floorMod keeps the offset in [-12 h, +12 h); e.g. at 03:00 UTC,
        // 1200 - 180 + 720 = 1740, which mod 1440 is 300, and 300 - 720 = -420 minutes, i.e.
        // UTC-7, where it is 20:00.
        int offset = Math.floorMod(20 * 60 - minutes + 12 * 60, 24 * 60) - 12 * 60; // local time is about 20:00
        // Minutes times 60,000 gives the millisecond offset that SimpleTimeZone takes.
        TimeZone.setDefault(new SimpleTimeZone(offset * 60_000, "evening"));
        signIn("evening");
        activity = Robolectric.buildActivity(DailyCashTaskClaimActivity.class).setup().get();
        settle(() -> dialog(ClaimResultDialog.class) != null);
        dialog(ClaimResultDialog.class).dismissAllowingStateLoss();

        // The countdown view is the box's entry point on the claim screen.
        binding().countDownView.performClick();
        settle(() -> dialog(TreasureBoxDialog.class) != null);
        ((TreasureBoxBinding) DataBindingUtil.getBinding(dialog(TreasureBoxDialog.class).getView())).openButton.performClick();
        TextView money = binding().noticeText;
        // Task 2 is the one the box completes, so the test waits for both the payout and that
        // task's completion.
        settle(() -> !money.getText().toString().equals("$0.0") && DailyCashTaskHelper.getTaskMap().get(2).isComplete());
        StartApp.settle(activity, 3_000);
        // A second tap after the box has paid; the three seconds of settling give a dialog time to
        // appear if one would.
        binding().countDownView.performClick();
        StartApp.settle(activity, 3_000);
        assertEquals(null, dialog(TreasureBoxDialog.class));
    }

    private void playWheel() throws InterruptedException {
        settle(() -> dialog(WheelGameDialog.class) != null);
        RecyclerView grid = dialog(WheelGameDialog.class).getView().findViewById(R.id.recyclerView);
        // Position 4 is the centre of the 3x3 grid (positions 0 to 8); the wait covers the grid's
        // first layout.
        settle(() -> grid.findViewHolderForAdapterPosition(4) != null);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick(); // the centre plays
    }

    private static Intent started(android.app.Activity from, Class<?> type) {
        // Drains the started-activity queue in order, skipping other starts; the intents it passes
        // are consumed and are not seen by later calls.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private <T> T dialog(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only added fragments count, so a removed dialog reads as null.
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private DailyCashTaskBaseBinding binding() {
        // The screen's root binding belongs to the first child of the content frame.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 20 ms real sleep and 100 ms of looper time; the sleep gives
        // replies from other threads time to arrive, and the looper time runs what they post. The
        // final assert fails the test if the condition never holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
