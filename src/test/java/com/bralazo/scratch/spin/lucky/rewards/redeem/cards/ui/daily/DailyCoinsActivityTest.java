/*
 * Robolectric tests of DailyCoinsActivity: before each test DailyCoinsConfig is refreshed and the
 * activity is built, then a test taps task rows, the video or news panel, or the daily reward
 * dialog, and checks the coin balance held by SettingsStore. Work posted to the main looper is
 * advanced by idle in 100 ms slices, so each tap is followed by enough looper time for its
 * callbacks to credit coins. The config and settings singletons are shared, so a balance is read
 * just before each action and the test checks how much it rose.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.VideoFreeConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ApplyCardBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim.DailyRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim.RewardTiers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The daily coins screen as the personal center opens it, after LoadingPresenter's checkUpdate. */
@RunWith(RobolectricTestRunner.class)
public class DailyCoinsActivityTest {

    /**
     * Rebuilt before every test by open.
     */
    private DailyCoinsActivity activity;

    @Before
    public void open() {
        // checkUpdate runs before the activity is built, so the daily task list exists when the
        // screen first loads it.
        DailyCoinsConfig.getInstance().checkUpdate();
        activity = Robolectric.buildActivity(DailyCoinsActivity.class).setup().get();
        // Three seconds of looper time let the screen's start-up posts run before a test acts,
        // including showing the reward dialog that later tests look up.
        idle(3000);
    }

    @Test
    public void listsTasksAndCreditsAFinishedOne() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount()); // the header and five tasks
        DailyCoinsConfig.getInstance().incrementProgress(2); // the raffle task (one play) done
        // Calling onResume by hand makes the screen reload the task list after the progress
        // change.
        activity.onResume();
        int before = SettingsStore.getCoinValue();
        // The task at list index 2 sits at adapter position 3, because the header takes position
        // 0.
        int coin = DailyCoinsConfig.getInstance().loadDailyList().get(2).getCoin();
        idle(100);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(5000);
        assertEquals(before + coin, SettingsStore.getCoinValue());
        // After the claim, the task's receive type reads 2.
        assertEquals(2, DailyCoinsConfig.getInstance().loadDailyList().get(2).getReceiveType());
    }

    @Test
    public void videoCreditsItsRewardThenWaits() {
        // The shield flag is stored before the ad SDK is initialised, and five seconds of looper
        // time follow for it to load.
        SettingsStore.saveServerShield(1);
        AdSdk.initialize(activity);
        idle(5000);
        int before = SettingsStore.getCoinValue();
        activity.findViewById(R.id.right_panel).performClick();
        idle(5000);
        // The video pays the spin limit value in coins and uses the last free view, so the free
        // count is 0.
        assertEquals(before + VideoFreeConfig.getInstance().getSpinLimit(), SettingsStore.getCoinValue());
        assertEquals(0, VideoFreeConfig.getInstance().getFreeCount());
        // The text then holds two-digit pairs separated by a colon and ending in a space, such as
        // "04:59 ".
        assertTrue(((TextView) activity.findViewById(R.id.tertiary_text)).getText().toString().matches("\\d\\d:\\d\\d "));
    }

    @Test
    public void newsCoinsAreCreditedOnReturn() {
        int before = SettingsStore.getCoinValue();
        activity.findViewById(R.id.left_panel).performClick();
        // The news screen is started for a result, so the shadow's queue of started-for-result
        // intents is read rather than plain starts.
        Intent news = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.news.LuckyNewsActivity.class.getName(), news.getComponent().getClassName());
        // -1 is Activity.RESULT_OK; the reply carries 500 in totalCoins, which the activity adds
        // to the balance.
        shadowOf(activity).receiveResult(news, -1, new Intent().putExtra("totalCoins", 500));
        idle(5000);
        assertEquals(before + 500, SettingsStore.getCoinValue());
    }

    @Test
    public void aNewDayResetsTheTasksOnceAndKeepsLaterProgress() {
        DailyCoinsConfig config = DailyCoinsConfig.getInstance();
        // Moving the last use time back 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms makes the next
        // checkUpdate see a new day.
        config.putLong("key_use_time", System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
        config.checkUpdate(); // the first start on a new day
        config.incrementProgress(2);
        // This second call must not reset again, so the one recorded raffle play survives.
        config.checkUpdate(); // a later start on the same day
        assertEquals(1, config.loadDailyList().get(2).getCompleteCount());
    }

    @Test
    public void dailyRewardDialogShowsAndCreditsThePickedReward() {
        DailyRewardDialog dialog = dailyRewardDialog();
        int before = SettingsStore.getCoinValue();
        // The test claims and then closes the dialog, and expects the first entry of
        // RewardTiers.highRewards to be added.
        dialog.getView().findViewById(R.id.claim_button).performClick();
        dialog.getView().findViewById(R.id.close_button).performClick();
        idle(5000);
        assertEquals(before + RewardTiers.highRewards[0], SettingsStore.getCoinValue());
    }

    @Test
    public void theDoubleCardBeforeAnyClaimAsksNoAd() {
        ViewPager pager = dailyRewardDialog().getView().findViewById(R.id.view_pager);
        // Page 1 is the double card; passing false jumps there without a smooth scroll.
        pager.setCurrentItem(1, false);
        idle(100);
        ((ApplyCardBaseBinding) DataBindingUtil.getBinding(pager.getChildAt(1))).container.performClick();
        idle(1000);
        // The dialog is still showing after the tap.
        assertTrue(dailyRewardDialog().getDialog().isShowing());
    }

    private DailyRewardDialog dailyRewardDialog() {
        // get() throws when no DailyRewardDialog fragment is present, so a test using this fails
        // at once if the dialog never appeared.
        return (DailyRewardDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DailyRewardDialog).findFirst().get();
    }

    private static void idle(long ms) {
        // Time moves in 100 ms slices; any ms below 100 still runs one slice, e.g. idle(50)
        // advances 100 ms and idle(3000) runs 30 slices.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
