/*
 * Runs a prize-wheel screen: taps on two buttons start spins on a Turntable, whose callbacks show
 * result dialogs and credit or charge the hosting activity through MainHost. Two free-spin
 * counters live in the TurntableConfig singleton: one refills by one chance per 30 minutes up to 3
 * and is spent when a rewarded ad closes, the other is spent directly on the spin button. When
 * today's count from getTodayCount reaches a positive multiple of 50, a one-hour waiting overlay
 * starts, and watching an ad can halve its countdown. Both countdowns are Runnables re-posted each
 * second on one Handler, stopped in onPause and restarted as needed in onResume.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads2.AdFrequencyGate;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NetworkErrorDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScratchDialogBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.EggPanelBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.OfferWallDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.anim.BlinkAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.DoubleRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.GoldResultDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.DollarResultDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.prizes.StateFlag;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Acts as the Turntable's listener: onPrizeChanged, onCoinAmount and onDeduct report spin
 * outcomes, and this class also calls onFinished itself when the network is unavailable. Each
 * callback that shows a dialog ends in onSpinFinished once that dialog is dismissed.
 */
public class SpinFragment extends LazyFragment<ScratchDialogBaseBinding> implements Turntable.TurntableListener {

    /**
     * Both countdown Runnables are posted on this Handler, so removeCallbacks on it is what
     * cancels them. The no-argument constructor binds it to the looper of the thread that creates
     * the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Formats durations, not clock times: onCreate sets its zone to UTC, so a millisecond count
     * stored in a Date prints as elapsed hours, minutes and seconds. For example, 5,025,000 ms
     * prints 01:23:45, and hours wrap after 24.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private Turntable turntable;
    /**
     * One Date reused by both countdowns and by onFreeSpinClick to hold the remaining milliseconds
     * just before they are formatted.
     */
    private Date currentDate = new Date();
    /**
     * Inflated lazily by showWaitingView the first time a wait applies and kept afterwards; null
     * until then, which updateHalfVideoVisibility checks. Its root is attached to overlayLayout
     * only while a wait is showing.
     */
    private EggPanelBinding waitingBinding;
    /**
     * Created only on first open in showBlinkAnimation, so it stays null otherwise and stopBlink
     * checks for that.
     */
    private BlinkAnimator blinkAnimator;
    /**
     * Set in onCreate only when the activity implements MainHost; every coin credit or charge is
     * skipped while it is null, though onSpinFinished still runs.
     */
    private MainHost host;

    /**
     * Remaining wait is the limit time plus one hour minus now. Example: limit 10:00:00 and now
     * 10:15:30 give 44 min 30 s, formatted 00:44:30 and split into the six digit views
     * 0,0,4,4,3,0. Once it drops to zero or below, the chain stops re-posting and showWaitingView
     * removes the overlay.
     */
    private Runnable waitingCountdown = new Runnable() {
        @Override
        public void run() {
            long leftTime = TurntableConfig.getInstance().getTodayLimitTime() + DateUtils.HOUR_IN_MILLIS - TimeManager.getInstance().getCurrentTime();
            if (leftTime > 0) {
                try {
                    currentDate.setTime(leftTime);
                    // "HH:mm:ss" yields three two-character fields, so indices 0 and 1 of each
                    // part are the tens and ones digits.
                    String[] times = timeFormat.format(currentDate).split(":");
                    waitingBinding.hourTens.setText(String.valueOf(times[0].charAt(0)));
                    waitingBinding.hourOnes.setText(String.valueOf(times[0].charAt(1)));
                    waitingBinding.minuteTens.setText(String.valueOf(times[1].charAt(0)));
                    waitingBinding.minuteOnes.setText(String.valueOf(times[1].charAt(1)));
                    waitingBinding.secondTens.setText(String.valueOf(times[2].charAt(0)));
                    waitingBinding.secondOnes.setText(String.valueOf(times[2].charAt(1)));
                } catch (Exception ignored) {
                }
                // Re-posting happens even if setting the digits threw, so a failed update is
                // retried a second later instead of ending the countdown.
                handler.postDelayed(this, 1000);
            } else {
                showWaitingView();
            }
        }
    };

    /**
     * Time until the next free chance is 30 minutes (1,800,000 ms) minus the time since the
     * free-chance clock. Example: clock 12:00:00 and now 12:10:00 leave 20 min, shown as 00:20:00
     * in the hint text. At zero, refreshFreeSpinCount credits the chance and, while the count is
     * still under 3, starts a new run.
     */
    private Runnable freeSpinCountdown = new Runnable() {
        @Override
        public void run() {
            long leftTime = 1800000L - TimeManager.getInstance().getCurrentTime() + TurntableConfig.getInstance().getFreeChanceServerTime();
            if (leftTime > 0) {
                currentDate.setTime(leftTime);
                binding.hintText.setText(ResourceUtils.getString(R.string.scratch_spin_get_free, new Object[]{timeFormat.format(currentDate)}));
                handler.postDelayed(this, 1000);
            } else {
                refreshFreeSpinCount();
            }
        }
    };

    /**
     * Removing before posting keeps a single chain of this Runnable on the queue, so repeated
     * calls from onResume and showWaitingView don't make it tick faster.
     */
    private void startWaitingCountdown() {
        handler.removeCallbacks(waitingCountdown);
        handler.post(waitingCountdown);
    }

    /**
     * Same single-chain rule as startWaitingCountdown, for the free-chance countdown.
     */
    private void startFreeSpinCountdown() {
        handler.removeCallbacks(freeSpinCountdown);
        handler.post(freeSpinCountdown);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the overlay layout while no halvings
     * remain.
     */
    private void updateHalfVideoVisibility() {
        if (waitingBinding == null) {
            return;
        }
        int value = TurntableConfig.getInstance().getHalfTimeUsedCount();
        if (value <= 0) {
            waitingBinding.halveButton.setVisibility(View.INVISIBLE);
        } else {
            waitingBinding.halveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Credits one free chance per full 30 minutes since the stored clock, capped at 3, then
     * refreshes the title and the hint countdown. A clock of 0 is taken as unset and starts at
     * now, so that call credits nothing. Example: count 0, clock 12:00, now 12:45 gives one chance
     * and moves the clock to 12:30, keeping the 15-minute remainder. Count 1, clock 12:00, now
     * 13:10 gives two, reaching the cap, so the count becomes 3 and the clock 13:10. Exceptions,
     * such as a missing binding, are swallowed.
     */
    private void refreshFreeSpinCount() {
        try {
            int freeCount = TurntableConfig.getInstance().getFreeCount();
            long serverTime = TurntableConfig.getInstance().getFreeChanceServerTime();
            long currentTime = TimeManager.getInstance().getCurrentTime();
            if (serverTime == 0) {
                TurntableConfig.getInstance().setFreeChanceServerTime(currentTime);
                serverTime = currentTime;
            }
            // Integer division truncates, so only whole 30-minute periods count and any partial
            // period stays on the clock.
            int freeCountAdd = (int) ((currentTime - serverTime) / 1800000L);
            if (freeCount < 3 && (freeCount + freeCountAdd) >= 3) {
                freeCount = 3;
                TurntableConfig.getInstance().setFreeCount(freeCount);
                // At the cap the clock restarts from now, because no remainder is carried once the
                // count is full.
                TurntableConfig.getInstance().setFreeChanceServerTime(currentTime);
            } else if (freeCount < 3 && freeCountAdd > 0) {
                freeCount += freeCountAdd;
                TurntableConfig.getInstance().setFreeCount(freeCount);
                // Advancing the clock by exactly the credited periods, rather than setting it to
                // now, keeps the time already accrued toward the next chance.
                TurntableConfig.getInstance().setFreeChanceServerTime(serverTime + freeCountAdd * 1800000L);
            }
            if (freeCount < 3) {
                binding.hintText.setVisibility(View.VISIBLE);
                startFreeSpinCountdown();
            } else {
                binding.hintText.setVisibility(View.INVISIBLE);
                stopFreeSpinCountdown();
            }
            // The clamp only affects the title text; it runs after the countdown decision and
            // leaves the stored count unchanged.
            if (freeCount < 0) {
                freeCount = 0;
            }
            binding.titleText.setText(getString(R.string.scratch_spin_title, freeCount));
        } catch (Exception ignored) {
        }
    }

    /**
     * Labels the spin button from the second counter (getFreeCountAny), not the ad-gated one. With
     * spins left, it reads as a free spin with the count in priceText. Otherwise the label shows
     * 5000 beside a gold icon, and priceText is removed from the layout with GONE.
     */
    private void updateCoinButton() {
        int freeCount = TurntableConfig.getInstance().getFreeCountAny();
        if (freeCount > 0) {
            binding.statusText.setText(R.string.scratch_spin_free_spin);
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.statusText.setCompoundDrawablePadding(0);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(String.valueOf(freeCount));
        } else {
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gold_icon, 0, 0, 0);
            binding.statusText.setText(String.valueOf(5000));
            binding.statusText.setCompoundDrawablePadding(DimenUtils.dpToPx(10));

            binding.priceText.setVisibility(View.GONE);
        }
    }

    /**
     * Common end of every result: refreshes the spin button, fades the four panels back to full
     * opacity after 2.5 s, and posts EVENT_GAME_END when the hint text's fade ends. It then starts
     * the hour-long wait when today's count qualifies, and shows or clears the overlay.
     */
    private void onSpinFinished() {
        updateCoinButton();
        binding.leftLayout.animate().alpha(1).setStartDelay(2500).start();
        binding.contentLayout.animate().alpha(1).setStartDelay(2500).start();
        binding.pickLayout.animate().alpha(1).setStartDelay(2500).start();
        binding.hintText.animate().alpha(1).setStartDelay(2500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                EventBus.getDefault().post("EVENT_GAME_END");
            }
        }).start();
        int todayCount = TurntableConfig.getInstance().getTodayCount();
        // Example: counts 50 and 100 start a wait with 3 halvings available; 0 and 49 do not. The
        // limit time set to now is the point the waiting countdown measures one hour from.
        if (todayCount > 0 && todayCount % 50 == 0) {
            TurntableConfig.getInstance().setTodayLimitTime(TimeManager.getInstance().getCurrentTime());
            TurntableConfig.getInstance().setHalfTimeUsedCount(3);
        }
        showWaitingView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof MainHost) {
            host = (MainHost) activity;
        }
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // StateFlag(false) is posted half a second after destruction, pairing with the StateFlag(true)
        // posted in initViews.
        DelayUtils.runDelayed(new NoOpConsumer<String>() {
            @Override
            public void onResult(String s) {
                super.onResult(s);
                EventBus.getDefault().post(new StateFlag(false));
            }
        }, 500);
    }

    /**
     * Stops both tick chains so no view updates run while paused; onResume restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopFreeSpinCountdown();
        stopWaitingCountdown();
    }

    /**
     * Recomputes free chances first, because time may have passed while paused, then refreshes the
     * button. The waiting countdown restarts only if the overlay is still attached;
     * refreshFreeSpinCount restarts the free countdown itself when needed.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshFreeSpinCount();
        updateCoinButton();
        if (waitingBinding != null && waitingBinding.getRoot().getParent() != null) {
            startWaitingCountdown();
        }
    }

    private void stopWaitingCountdown() {
        handler.removeCallbacks(waitingCountdown);
    }

    private void stopFreeSpinCountdown() {
        handler.removeCallbacks(freeSpinCountdown);
    }

    /**
     * Blinks the spin button only while the first-open flag is set; onSpinClick clears it, so
     * later visits show no blink.
     */
    private void showBlinkAnimation() {
        if (TurntableConfig.getInstance().isFirstOpen()) {
            blinkAnimator = BlinkAnimator.create(binding.pickLayout, binding.cardView);
            blinkAnimator.setDuration(1000);
            blinkAnimator.start();
        }
    }

    /**
     * Shows the waiting overlay while less than an hour has passed since the stored limit time,
     * provided that limit differs from the value DateUtil.getDate gives for now; otherwise it
     * empties the overlay layout. Example: limit 10:00 and now 10:40 show it with 20 minutes left,
     * while now 11:05 clears it. resetDailyIfNeeded runs before the limit is read.
     */
    private void showWaitingView() {
        TurntableConfig.getInstance().resetDailyIfNeeded();
        long limitTime = TurntableConfig.getInstance().getTodayLimitTime();
        long currentTime = TimeManager.getInstance().getCurrentTime();
        long currentDate = DateUtil.getDate(currentTime).getTime();
        if (currentDate != limitTime && currentTime - limitTime < DateUtils.HOUR_IN_MILLIS) {
            if (waitingBinding == null) {
                // Inflated without a parent, so it is attached by hand below and can be detached
                // and reattached later.
                waitingBinding = EggPanelBinding.inflate(getLayoutInflater());
                waitingBinding.halveButton.setOnClickListener(this::onHalveVideoClick);
                waitingBinding.tipsText.setText(R.string.scratch_spin_waiting_tips);
            }
            // The parent check stops the view being added twice and sends the show event once per
            // attachment. This matters because this method runs from initViews, from every
            // onSpinFinished and from the countdown's end.
            if (waitingBinding.getRoot().getParent() == null) {
                binding.overlayLayout.addView(waitingBinding.getRoot());
                StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_waiting_show");
            }
            updateHalfVideoVisibility();
            startWaitingCountdown();
        } else {
            // removeAllViews clears every child of overlayLayout; waitingBinding is kept for the
            // next wait.
            binding.overlayLayout.removeAllViews();
        }
    }

    /**
     * 转盘免费视频领取机会
     */
    private void startFreeSpinVideo() {
        // Without a network the ad is skipped and onFinished runs instead, which shows the network
        // dialog, credits 5000 coins on dismiss and then runs onSpinFinished.
        if (!ApiClient.isNetworkAvailable(getSafeContext())) {
            onFinished();
            return;
        }
        // A loading spinner replaces the free-spin texts until an ad callback restores them.
        binding.freeSpinText.setVisibility(View.INVISIBLE);
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.loadingView.show();
        binding.loadingView.setVisibility(View.VISIBLE);
        // The button is disabled while the ad loads so repeated taps cannot request several ads.
        // Every callback except onAdClosed and onAdClicked re-enables it.
        binding.contentLayout.setEnabled(false);
        AdsManager.getInstance().showRewardedAd(getActivity(), new AdLoadListener() {
            // The loaded argument is not read; this callback restores the button and texts and
            // then opens the offer wall.
            @Override
            public void onAdReady(boolean loaded) {
                binding.contentLayout.setEnabled(true);
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.freeSpinText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                // When no ad is ready, the offer wall dialog is shown.
                showSpinDialog();
            }

            @Override
            public void onStart() {
                binding.contentLayout.setEnabled(true);
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.freeSpinText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);

                // onStart and onAdLoaded both restore the button and send the same video-success
                // event.
                StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_page_freebutton_videosuccess");
            }

            @Override
            public void onAdClosed() {
                // Spending an ad chance: the counter drops by one before the free spin starts, and
                // EVENT_GAME_RUNNING follows the spin.
                int freeCount = TurntableConfig.getInstance().getFreeCount();
                TurntableConfig.getInstance().setFreeCount(--freeCount);
                turntable.spin(true);

                EventBus.getDefault().post("EVENT_GAME_RUNNING");
                // A clock 30 minutes or more old restarts from now, so the spent chance isn't
                // refilled at once. Example: count 3, clock 09:00, now 11:00; after the decrement,
                // refreshFreeSpinCount would find four periods and refill to 3. With the reset,
                // the next chance comes at 11:30.
                long serverTime = TimeManager.getInstance().getCurrentTime() - TurntableConfig.getInstance().getFreeChanceServerTime();
                if (serverTime >= 1800000L) {
                    TurntableConfig.getInstance().setFreeChanceServerTime(TimeManager.getInstance().getCurrentTime());
                }

                refreshFreeSpinCount();
            }

            @Override
            public void onAdLoaded() {
                binding.contentLayout.setEnabled(true);
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.freeSpinText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);

                StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_page_freebutton_videosuccess");
            }

            @Override
            public void onError() {
                // Like onAdReady, a failed ad leads to the offer wall after the button is
                // restored.
                binding.contentLayout.setEnabled(true);
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.hide();
                binding.freeSpinText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                showSpinDialog();
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Halves the remaining wait by moving the limit time back by half of what is left. Example:
     * limit 10:00 and now 10:20 leave 40 min; the limit becomes 09:40, leaving 20. One halving is
     * consumed even when no time remained. The running countdown reads the new limit on its next
     * tick.
     */
    private void reduceWaitingTime() {
        long todayLimitTime = TurntableConfig.getInstance().getTodayLimitTime();
        long timeCount = todayLimitTime + DateUtils.HOUR_IN_MILLIS - TimeManager.getInstance().getCurrentTime();
        if (timeCount > 0) {
            TurntableConfig.getInstance().setTodayLimitTime(todayLimitTime - timeCount / 2);
        }
        TurntableConfig.getInstance().setHalfTimeUsedCount(TurntableConfig.getInstance().getHalfTimeUsedCount() - 1);
        updateHalfVideoVisibility();
    }

    /**
     * Shows the offer wall only when the fragment still has an activity that is neither finishing
     * nor destroyed.
     */
    private void showSpinDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            OfferWallDialog.newInstance(getFragmentManager()).showDefault();
        }
    }

    /**
     * With ad-gated chances left, starts the rewarded video; otherwise it shows a toast with the
     * time until the next chance, computed as in freeSpinCountdown. The click event is sent in
     * both cases.
     */
    private void onFreeSpinClick(View view) {
        if (TurntableConfig.getInstance().getFreeCount() > 0) {
            startFreeSpinVideo();
        } else {
            long leftTime = 1800000L - TimeManager.getInstance().getCurrentTime() + TurntableConfig.getInstance().getFreeChanceServerTime();
            currentDate.setTime(leftTime);
            Toast.makeText(getSafeContext(), getString(R.string.scratch_spin_free_hint, timeFormat.format(currentDate)), Toast.LENGTH_SHORT).show();
        }
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_page_freebutton_click");
    }

    /**
     * Spends a free spin from the second counter when one is available; otherwise it calls
     * spin(false). spin(true) is the form used on every free path in this class, and here the
     * counter is decremented after spin is called.
     */
    private void onSpinClick(View view) {
        boolean freeSpinFirst = TurntableConfig.getInstance().getFreeCountAny() > 0;
        if (TurntableConfig.getInstance().isFirstOpen()) {
            TurntableConfig.getInstance().setFirstOpen(false);
        }
        stopBlink();
        if (freeSpinFirst) {
            turntable.spin(true);
            TurntableConfig.getInstance().setFreeCountAny(TurntableConfig.getInstance().getFreeCountAny() - 1);
        } else {
            turntable.spin(false);
        }
        EventBus.getDefault().post("EVENT_GAME_RUNNING");

        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_page_button_click");
    }

    /**
     * Cancels only a running animator; the field is null when the blink never started.
     */
    private void stopBlink() {
        if (blinkAnimator != null && blinkAnimator.isRunning()) {
            blinkAnimator.cancel();
        }
    }

    /**
     * Wires the spin to leftLayout and the ad-based free spin to contentLayout, and creates the
     * Turntable over resultLayout with this fragment as listener. It then restores the first-open
     * blink and any wait still in progress.
     */
    @Override
    protected void initViews(View view) {
        // spin_day_click is sent only on the first day as DailyStatistics reports it, while
        // spin_page_show is sent on every view set-up.
        if (DailyStatistics.getInstance().isFirstDay()) {
            StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_day_click");
        }
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_page_show");
        binding.leftLayout.setOnClickListener(this::onSpinClick);
        binding.contentLayout.setOnClickListener(this::onFreeSpinClick);
        turntable = new Turntable(binding.resultLayout, this);
        showBlinkAnimation();
        showWaitingView();
        EventBus.getDefault().post(new StateFlag(true));
    }

    /**
     * Coin prize: EVENT_GAME_END is posted at once, and onSpinFinished posts it again later. The
     * dollar-freeze counter is incremented unless it holds -1, and onCoinAmount resets it to 0.
     * When AdFrequencyGate allows, the double-reward dialog is offered; otherwise a plain result
     * dialog appears. Either way the coins are credited under lucky_spin, and onSpinFinished runs
     * on dismiss.
     */
    @Override
    public void onPrizeChanged(int prize) {
        EventBus.getDefault().post("EVENT_GAME_END");
        if (TurntableConfig.getInstance().getDollarFreezeSurplusCount() != -1) {
            TurntableConfig.getInstance().incrementDollarFreezeSurplus();
        }
        if (AdFrequencyGate.canShowAd()) {
            DoubleRewardDialog doubleRewardDialog = DoubleRewardDialog.show(getFragmentManager(), prize, "spin");
            doubleRewardDialog.setDismissCallback(dialogFragment -> {
                if (host != null) {
                    if (doubleRewardDialog.isDoubleDone()) {
                        // The credited amount is the prize multiplied by what getMultiplier returns,
                        // only when doubling finished. Otherwise the plain prize is credited.
                        int value = prize * doubleRewardDialog.getMultiplier();
                        host.collectCoins(value, "lucky_spin");
                    } else {
                        host.collectCoins(prize, "lucky_spin");
                    }
                }
                onSpinFinished();
            });
            doubleRewardDialog.showDefault();
        } else {
            BaseDialogFragment frag = GoldResultDialog.show(getFragmentManager(), prize, "spin");
            frag.setDismissCallback(dialogFragment -> {
                if (host != null) {
                    host.collectCoins(prize, "lucky_spin");
                }
                onSpinFinished();
            });
            frag.showDefault();
        }
    }

    /**
     * Consumes Back while the wheel turns so the screen cannot be left mid-spin; otherwise the
     * base class decides.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (turntable.isSpinning()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_turntable;
    }

    /**
     * Network-failure result: on dismiss, the error dialog credits a flat 5000 coins through
     * addCoins, with no source tag, then runs the normal end. The event is sent with the
     * application context rather than the fragment's.
     */
    @Override
    public void onFinished() {
        NetworkErrorDialog.newInstance(getFragmentManager()).setDismissCallback(dialog -> {
            if (host != null) {
                host.addCoins(5000);
            }
            onSpinFinished();
        }).showDefault();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_result_network_show");
    }

    /**
     * Forwards a charge reported by the Turntable to the host; nothing is charged while host is
     * null.
     */
    @Override
    public void onDeduct(int value) {
        if (host != null) {
            host.spendCoins(value, "lucky spin");
        }
    }

    /**
     * Offline taps go to onFinished as on the free-spin path, so they also show the network dialog
     * and its 5000-coin credit. With no halvings left, only a toast is shown.
     */
    private void onHalveVideoClick(View view) {
        if (!ApiClient.isNetworkAvailable(getSafeContext())) {
            onFinished();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_halvevideo_click");
        if (TurntableConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.scratch_share_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        // The halve button is disabled until an ad callback re-enables it. Only onAdClosed
        // shortens the wait.
        waitingBinding.halveText.setVisibility(View.INVISIBLE);
        waitingBinding.loadingView.show();
        waitingBinding.loadingView.setVisibility(View.VISIBLE);
        waitingBinding.halveButton.setEnabled(false);

        // Unlike the free-spin path, onAdReady and onError here only restore the button, and no
        // offer wall opens.
        AdsManager.getInstance().showRewardedAd(getActivity(), new AdLoadListener() {
            @Override
            public void onAdReady(boolean loaded) {
                waitingBinding.halveButton.setEnabled(true);
                waitingBinding.loadingView.setVisibility(View.GONE);
                waitingBinding.loadingView.hide();
                waitingBinding.halveText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                waitingBinding.halveButton.setEnabled(true);
                waitingBinding.loadingView.setVisibility(View.GONE);
                waitingBinding.loadingView.hide();
                waitingBinding.halveText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                // Runs on close only, so each ad watched to its close consumes one halving.
                reduceWaitingTime();
                StatisticalManager.getInstance().sendAllEvent(getSafeContext(), "spin_halvevideo_success");
            }

            @Override
            public void onAdLoaded() {
                waitingBinding.halveButton.setEnabled(true);
                waitingBinding.loadingView.setVisibility(View.GONE);
                waitingBinding.loadingView.hide();
                waitingBinding.halveText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                waitingBinding.halveButton.setEnabled(true);
                waitingBinding.loadingView.setVisibility(View.GONE);
                waitingBinding.loadingView.hide();
                waitingBinding.halveText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Cash prize: resets to 0 the dollar-freeze counter that onPrizeChanged increments and shows
     * the dollar result dialog. On dismiss, it credits the float amount through onCashAdded before
     * the normal end.
     */
    @Override
    public void onCoinAmount(float coin) {
        TurntableConfig.getInstance().setDollarFreezeSurplusCount(0);
        BaseDialogFragment frag = DollarResultDialog.newInstance(getFragmentManager(), coin, "spin");
        frag.setDismissCallback(dialog -> {
            if (host != null) {
                host.onCashAdded(coin, "lucky_spin");
            }
            onSpinFinished();
        });
        frag.showDefault();
    }
}
