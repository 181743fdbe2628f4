/*
 * Hosts the home tab's layout in a plain AppCompatActivity and drives its scratch-card stack. The
 * tests wait for the top card's cover, set the card's prize, scratch the cover row by row, and
 * collect each CardResult credited over EventBus. setUp routes RxJava's computation and io
 * schedulers to one TestScheduler and runs AsyncTasks inline. pass() then moves Rx time and the
 * main looper's virtual time together. The tests cover a plain prize, a prize doubled by video,
 * the deck's cooldown and rebuild, and unlocking a locked card by video; the static helpers are
 * shared with the start-to-card tests in this package.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Award;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.RewardHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The home tab's scratch card page, in the home tab's layout hosted by a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardPageViewTest {
    /**
     * Sets the theme before super.onCreate, then inflates fragment_home and initializes AdSdk.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fragment_home); // the home tab's layout holds the page
            AdSdk.initialize(this); // as LoadingActivity, the home tab's host, does
        }
    }

    /**
     * Replaces both the computation and io schedulers; nothing scheduled on them runs until pass
     * advances it.
     */
    private final TestScheduler timer = new TestScheduler();
    /**
     * Filled by onEvent while this instance is registered, one entry per RewardHolder posted.
     */
    private final List<CardResult> credited = new ArrayList<>();

    @Subscribe
    public void onEvent(RewardHolder holder) {
        credited.add(holder.getReward());
    }

    @Before
    public void setUp() {
        // Installed before any activity is built, so every Rx timer the page starts uses the
        // TestScheduler; RxJavaPlugins.reset in tearDown restores the defaults.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        RxJavaPlugins.setIoSchedulerHandler(s -> timer);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // no card config is stored: the deck comes from remote_config_defaults.xml
        SettingsStore.saveScratchGuide(true);
        // A saved time of 0 puts any cooldown far in the past, since the cooldown test treats
        // savedTime + getCooldownMillis() as its end.
        ScratchCardManager.getInstance().setSavedTime(0);
        // Unregistered in tearDown, so only the running test's instance receives credits.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
    }

    /**
     * Advances the Rx TestScheduler first and then the main looper by the same amount. Rx timers
     * fire and the main-thread posts they make also run, so pass(1000) moves both clocks by one
     * second.
     */
    private void pass(long millis) {
        timer.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The top card is the stack's last child. Returns null when that child is not a
     * ScratchCardView; an empty stack calls getChildAt(-1), which also returns null.
     */
    static ScratchCardView topCard(Activity host) {
        ViewGroup stack = host.findViewById(R.id.scratch_card_container);
        View top = stack.getChildAt(stack.getChildCount() - 1);
        return top instanceof ScratchCardView ? (ScratchCardView) top : null;
    }

    /** Waits for the card's cover (Glide loads the snapshot images off the main thread). */
    static ScratchCardView readyTopCard(Activity host) throws InterruptedException {
        ScratchCardView card = topCard(host);
        // Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper so image
        // callbacks posted to it run.
        for (int i = 0; i < 200 && card.imageView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, card.imageView.getVisibility());
        return card;
    }

    /** Scratches the whole cover row by row. */
    static void scratch(View view) {
        // All events share one down time and start at the top-left corner. Each MOVE goes 20 px
        // lower and alternates between the right and left edges. For h = 100 the moves go to
        // (w,0), (0,20), (w,40), (0,60), (w,80) and (0,100).
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth(), h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= h; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? w : 0, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w, h, 0));
        // Idles so the page's reaction to the finished gesture runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes the top card a plain 500-coin prize (the reveal listener holds this same result). */
    static CardResult coinPrize(ScratchCardView card) {
        // Edits the card's own Card and result objects in place, so the page sees the new prize:
        // not winning, type 0, an award of 500.
        Card data = card.getScratchCard();
        data.setWinning(false);
        CardResult result = data.getResult();
        result.setType(0);
        result.setAwardCoin(new Award(0, 500f));
        return result;
    }

    @Test
    public void scratchingPastHalfShowsThePrizeAndClosingPassesItOn() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ScratchCardView card = readyTopCard(host);
        CardResult prize = coinPrize(card);

        scratch(card.imageView);
        // One second on both clocks lets the prize dialog appear after the scratch.
        pass(1000);
        assertNotNull(card.state);
        assertTrue(card.state.isAdded());

        // Closing the dialog posts the credit: exactly one RewardHolder must arrive, carrying the
        // type-0, 500-coin result.
        card.state.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, credited.size());
        assertEquals(500f, credited.get(0).getAwardCoin().getAwradValue(), 0f);
        assertEquals(0, credited.get(0).getType());
        // the page takes the used card off the stack and keeps one less
        pass(2000);
        // A 50-card deck with one card used leaves 49.
        assertEquals(49, ScratchCardManager.getInstance().countRemaining());
        assertTrue(card.getScratchCard().isUsed());
    }

    @Test
    public void doublingByVideoPassesTheMultipliedAmount() throws Exception {
        // Reset before the host starts, so the dialog reads this value from the start.
        SettingsStore.saveMultipleCoinNotClick(0);
        SettingsStore.saveServerShield(1); // the server's config lets ads show
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ScratchCardView card = readyTopCard(host);
        coinPrize(card);
        scratch(card.imageView);
        pass(1000);

        // the ad stand-in shows the video and reports it rewarded and closed
        View video = card.state.getView().findViewById(R.id.cruise_banner_sprite);
        // The single credit must be 1000, twice the 500 prize; three seconds on both clocks let
        // the video report back and the dialog close.
        video.performClick();
        pass(3000);
        assertEquals(1, credited.size());
        assertEquals(1000f, credited.get(0).getAwardCoin().getAwradValue(), 0f);
    }

    @Test
    public void usedUpDeckCountsDownAndItsEndBuildsANewDeck() throws InterruptedException {
        ScratchCardManager manager = ScratchCardManager.getInstance();
        // Builds a fresh deck, marks all 50 cards used, and saves both the cards and the progress
        // so the page opens with nothing left.
        manager.generateCards(true);
        for (int i = 0; i < 50; i++) {
            manager.getCard(i).setUsed(true);
        }
        manager.persistCards();
        manager.saveProgress();
        // the cooldown started long ago and ends half a second from now
        manager.setSavedTime(TimeManager.getInstance().getCurrentTime() - ScratchCardHelper.getCooldownMillis() + 500);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // During the cooldown the countdown is visible and the stack has no card on top.
        assertEquals(View.VISIBLE, host.findViewById(R.id.scratch_coundown).getVisibility());
        assertEquals(null, topCard(host));

        // The real 600 ms sleep moves past the 500 ms that remain; the virtual second then lets
        // the page hide the countdown and lay out a new 50-card deck.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, host.findViewById(R.id.scratch_coundown).getVisibility());
        assertEquals(50, manager.countRemaining());
        assertNotNull(topCard(host));
    }

    @Test
    public void lockedCardShowsTheLockPageAndItsSkipDialogUnlocksByVideo() {
        ScratchCardManager manager = ScratchCardManager.getInstance();
        // Saving with persistCards before the host is built lets the page read the five used
        // cards.
        manager.generateCards(true);
        // the five free cards are used, the next one is locked
        for (int i = 0; i < 5; i++) {
            manager.getCard(i).setUsed(true);
        }
        manager.persistCards();

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ScratchCardView card = topCard(host);
        assertEquals(false, card.getScratchCard().isFree());
        assertEquals(View.VISIBLE, card.findViewById(R.id.scratch_lock_page).getVisibility());

        // skip -> the confirm dialog; its video button plays the ad stand-in and unlocks the next cards
        SettingsStore.saveServerShield(1);
        // Ads are enabled after the host has started, and 100 ms on both clocks pass before the
        // skip tap.
        pass(100);
        card.findViewById(R.id.skip_lock_btn).performClick();
        pass(100);
        // The latest dialog is the skip confirmation, and view2_0290 is its video button. One
        // second on both clocks lets the video finish, so this same card turns free and its lock
        // page is hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.view2_0290).performClick();
        pass(1000);
        assertTrue(card.getScratchCard().isFree());
        assertEquals(View.GONE, card.findViewById(R.id.scratch_lock_page).getVisibility());
    }
}
