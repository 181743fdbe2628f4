/*
 * Runs a nine-egg grid game in which each tap opens one egg, uses up one free try and, once the
 * egg's animation ends, grants that egg's reward. Coin and cash rewards go through this activity's
 * MainHost methods, and raffle and lucky-count rewards go to their own stores. All lasting state
 * lives in the GoldenEggsConfig singleton: free tries, freeze start and limit, halve uses and the
 * saved board. initViews reads that state to choose between the waiting panel and a playable
 * board. While waiting, a Handler timer ticks once a second and starts a new round when the freeze
 * ends, and rewarded ads either restore three tries or halve the wait. After all nine eggs are
 * opened, resetState starts a new freeze and the waiting panel comes back.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.BannerBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.EggItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.EggPanelBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LeaderboardFragmentBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.AppJobService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.OfferWallDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.anim.BlinkAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CashFlyAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CoinAnimationHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.RewardAnimDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Analytics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.MoneyFormatter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SvgaLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements MainHost so that EggHolder.applyReward can send coin and cash rewards through
 * collectCoins and onCashAdded, which animate toward footerLayout.
 */
public class GoldenEggsActivity extends BaseActivity<LeaderboardFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener, MainHost {

    /**
     * Created lazily by showWaitingPanel and attached to container only while waiting. Whether its
     * root has a parent is how onActionClicked and onResume tell that the waiting phase is on.
     */
    private EggPanelBinding panel;
    /**
     * First-visit guide banner; it is set to null once the fade-out in dismissAxe finishes.
     */
    private BannerBinding bannerBinding;
    /**
     * The current board: a saved board, a newly generated one, or nine empty placeholders while
     * waiting.
     */
    private ArrayList<GoldenEgg> eggs;
    private EggAdapter adapter;
    private Handler handler = new Handler();
    /**
     * Shows a duration as a clock. onCreate sets its zone to UTC, so a millisecond count placed in
     * date prints with no offset; for example, 5025000 ms prints as "01:23:45".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * One instance is reused on every tick so the countdown allocates nothing.
     */
    private Date date = new Date();
    /**
     * Number of opened eggs on this board; open and reveal end the round when it reaches 9.
     */
    private int openedCount;
    /**
     * True while an egg's opening animation runs; onItemClick ignores taps until the icon
     * animation ends.
     */
    private boolean isOpening;
    private BlinkAnimator blinkAnimator;
    private CoinAnimationHelper coinHelper;
    private CashFlyAnimator cashAnimator;

    /**
     * Each tick works out the remaining time again from freeze start plus limit rather than
     * counting down, so it stays right after a pause or after halveFreezeTime moves the start.
     */
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            long target = GoldenEggsConfig.getInstance().getFreezeStartTime() +
                    GoldenEggsConfig.getInstance().getFreezeTimeLimit();
            long remaining = target - TimeManager.getInstance().getCurrentTime();
            if (remaining > 0) {
                try {
                    // Each part of the "HH:mm:ss" output is two characters, which the lines below
                    // split into six digit views; the catch ensures a failure here never stops the
                    // tick being posted again.
                    date.setTime(remaining);
                    String[] s = timeFormat.format(date).split(":");
                    panel.hourTens.setText(String.valueOf(s[0].charAt(0)));
                    panel.hourUnits.setText(String.valueOf(s[0].charAt(1)));
                    panel.minuteTens.setText(String.valueOf(s[1].charAt(0)));
                    panel.minuteUnits.setText(String.valueOf(s[1].charAt(1)));
                    panel.secondTens.setText(String.valueOf(s[2].charAt(0)));
                    panel.secondUnits.setText(String.valueOf(s[2].charAt(1)));
                } catch (Exception ignored) {
                }
                // Posts itself again only while time remains; the else branch does not repost, so
                // the countdown stops there.
                handler.postDelayed(this, 1000);
            } else {
                // When the wait is over, cancels the AppJobService job with this id, clears the
                // saved board and starts a new round.
                AppJobService.cancelJob(4100);
                GoldenEggsConfig.getInstance().setOpenedEggs(null);
                resetGame();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_golden_eggs;
    }

    @Override
    protected void initViews() {
        // Loads the header animation into the top image.
        SvgaLoader.load("img_lucky_eggs_head.svga", viewBinding.svgaImage);

        coinHelper = new CoinAnimationHelper(viewBinding.footerLayout);
        cashAnimator = new CashFlyAnimator(viewBinding.footerLayout);

        // Starts with no data; setNewData fills the grid later.
        adapter = new EggAdapter(null);
        // Three columns, so nine eggs make a 3x3 grid.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        viewBinding.includeBinding.backButton.setVisibility(View.VISIBLE);
        viewBinding.includeBinding.menuButton.setVisibility(View.GONE);
        viewBinding.includeBinding.backButton.setOnClickListener(v -> onActionClicked(v));
        viewBinding.contentLayout.setOnClickListener(v -> onVideoClicked(v));
        viewBinding.valueText.setOnClickListener(v -> onActionClicked(v));
        viewBinding.valueText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.valueText.getPaint().setAntiAlias(true);
        // Posted so it runs after layout, when the height is known. Each cell is a third of that
        // height, and the padding centres the three columns: height 900 gives 300 per cell, and a
        // 1080 wide screen gives (1080-900)/2 = 90 on each side. Negative padding is skipped.
        viewBinding.recyclerView.post(() -> {
            int gameSize = viewBinding.recyclerView.getHeight() / 3;
            int padding = (DimenUtils.getScreenWidth(getApplicationContext()) - gameSize * 3) / 2;
            if (padding > 0) {
                viewBinding.recyclerView.setPadding(padding, 0, padding, 0);
            }
        });
        adapter.setOnItemClickListener(this);

        // With no tries left on entry, resetState starts a freeze at the current time, so the
        // check below then finds the freeze phase.
        if (GoldenEggsConfig.getInstance().getFreeCount() <= 0) {
            resetState(false);
        }
        // The freeze phase holds while less than the limit has passed since the freeze start; for
        // example, start 1000, limit 600 and now 1400 give 400 < 600, so the waiting panel shows.
        boolean isFreezePhase = (TimeManager.getInstance().getCurrentTime() -
                GoldenEggsConfig.getInstance().getFreezeStartTime())
                < GoldenEggsConfig.getInstance().getFreezeTimeLimit();
        if (isFreezePhase) {
            // While waiting, the grid shows nine closed empty placeholders behind the panel.
            showWaitingPanel();
            initEggs();
            adapter.setNewData(eggs);
        } else {
            // Outside the freeze, resetGame loads the saved board or a new one and removes any
            // panel.
            resetGame();
            adapter.setNewData(eggs);
        }
        // Does anything only while isFirstGuide is true.
        showAxePanel();
    }

    /**
     * Shows the waiting panel and starts the countdown until the next round.
     */
    private void showWaitingPanel() {
        // Inflated once and reused; the halve button's listener is set only at inflation.
        if (panel == null) {
            panel = EggPanelBinding.inflate(getLayoutInflater());
            panel.halveButton.setOnClickListener(this::onHalveVideoClicked);
        }
        // Attaches only when the panel is detached, so the waiting-show event fires once for each
        // attach.
        if (panel.getRoot().getParent() == null) {
            viewBinding.container.addView(panel.getRoot());
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_waiting_show");
        }
        updateHalveButton();
        startCountdown();

        // While waiting, hides the video button, its underlined action text and the tries title.
        viewBinding.valueText.setVisibility(View.INVISIBLE);
        viewBinding.contentLayout.setVisibility(View.INVISIBLE);
        viewBinding.titleText.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts a new round once the waiting time is over.
     */
    private void resetGame() {
        // Clears the alarm profile and stops the countdown before the board is rebuilt.
        GoldenEggsConfig.getInstance().setTimeLimitAlarmProfile(0);
        stopCountdown();
        loadEggs();
        updateRemainingCount();
        // Emptying container detaches the panel root, which ends the waiting phase as far as
        // onActionClicked and onResume can tell.
        viewBinding.container.removeAllViews();
        adapter.setNewData(eggs);
        viewBinding.titleText.setVisibility(View.VISIBLE);
    }

    private void startCountdown() {
        // Removing any pending tick first keeps at most one queued, so calls from both
        // showWaitingPanel and onResume don't double the tick rate.
        handler.removeCallbacks(timer);
        handler.post(timer);
    }

    private void stopCountdown() {
        handler.removeCallbacks(timer);
    }

    /**
     * Watching a rewarded video halves the remaining waiting time.
     */
    private void onHalveVideoClicked(View view) {
        // When offline, shows the dialog and returns before any ad or counter changes.
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            showDismissDialog();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_halvevideo_click");
        // With no halve uses left, only a toast is shown.
        if (GoldenEggsConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            Toast.makeText(MoneyApplication.getAppContext(), R.string.wissio1, Toast.LENGTH_SHORT).show();
            return;
        }
        // Swaps the label for a spinner and disables the button so a second tap can't request
        // another ad.
        panel.halveText.setVisibility(View.INVISIBLE);
        panel.halveLoading.show();
        panel.halveLoading.setVisibility(View.VISIBLE);
        panel.halveButton.setEnabled(false);
        // onAdReady and onError restore the button and open the offer wall, onAdClicked and
        // onStart only restore it, and only onAdClosed applies the halving.
        AdsManager.getInstance().showRewardedAd(this, new AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdReady(boolean isLoaded) {
                panel.halveButton.setEnabled(true);
                panel.halveLoading.setVisibility(View.GONE);
                panel.halveLoading.hide();
                panel.halveText.setVisibility(View.VISIBLE);
                showOfferWall();
            }

            @Override
            public void onAdClicked() {
                panel.halveButton.setEnabled(true);
                panel.halveLoading.setVisibility(View.GONE);
                panel.halveLoading.hide();
                panel.halveText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                halveFreezeTime();
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_halvevideo_success");
            }

            @Override
            public void onError() {
                panel.halveButton.setEnabled(true);
                panel.halveLoading.setVisibility(View.GONE);
                panel.halveLoading.hide();
                panel.halveText.setVisibility(View.VISIBLE);
                showOfferWall();
            }

            @Override
            public void onStart() {
                panel.halveButton.setEnabled(true);
                panel.halveLoading.setVisibility(View.GONE);
                panel.halveLoading.hide();
                panel.halveText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Moves the start earlier by half of what remains. Start 1000, limit 600 and now 1200 give 400
     * remaining; the new start of 800 ends at 1400, leaving 200.
     */
    private void halveFreezeTime() {
        long start = GoldenEggsConfig.getInstance().getFreezeStartTime();
        long remaining = (GoldenEggsConfig.getInstance().getFreezeStartTime() +
                GoldenEggsConfig.getInstance().getFreezeTimeLimit())
                - TimeManager.getInstance().getCurrentTime();
        // Moving the start back by half the remaining time cuts the wait in half
        if (remaining > 0) GoldenEggsConfig.getInstance().startFreezeTimer(start - remaining / 2);

        // The use counter drops whether or not any time remained.
        GoldenEggsConfig.getInstance().setHalfTimeUsedCount(GoldenEggsConfig.getInstance().getHalfTimeUsedCount() - 1);
        updateHalveButton();
    }

    /**
     * Does nothing before the panel exists. INVISIBLE rather than GONE keeps the button's space in
     * the layout.
     */
    private void updateHalveButton() {
        if (panel == null) return;
        if (GoldenEggsConfig.getInstance().getHalfTimeUsedCount() <= 0) {
            panel.halveButton.setVisibility(View.INVISIBLE);
        } else {
            panel.halveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the video button and action text only once tries are used up. onItemClick reads
     * contentLayout's visibility to know that no tries remain.
     */
    private void updateRemainingCount() {
        int remaining = GoldenEggsConfig.getInstance().getFreeCount();
        if (remaining <= 0) {
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.valueText.setVisibility(View.VISIBLE);
        } else {
            viewBinding.contentLayout.setVisibility(View.INVISIBLE);
            viewBinding.valueText.setVisibility(View.INVISIBLE);
        }
        viewBinding.titleText.setText(getString(R.string.wissio8, remaining));
    }

    /**
     * Stops a dialog fragment from being shown on an activity that is finishing or destroyed.
     */
    private void showOfferWall() {
        if (!isFinishing() && !isDestroyed()) {
            OfferWallDialog.newInstance(getSupportFragmentManager()).showDefault();
        }
    }

    /**
     * The banner sits below the title at 80% width: width 0 means match constraint, and -2 means
     * wrap content in height. After 100 ms, once the cells are bound, the axe plays on the egg at
     * position 2. The guide is marked done even if that step threw.
     */
    private void showAxePanel() {
        boolean firstGuide = GoldenEggsConfig.getInstance().isFirstGuide();
        if (firstGuide) {
            try {
                bannerBinding = BannerBinding.inflate(getLayoutInflater());
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, -2);
                lp.topToBottom = viewBinding.titleText.getId();
                lp.bottomToBottom = 0;
                lp.startToStart = 0;
                lp.endToEnd = 0;
                lp.matchConstraintPercentWidth = 0.8f;
                viewBinding.footerLayout.addView(bannerBinding.getRoot(), lp);
                viewBinding.recyclerView.postDelayed(() -> {
                    ((EggHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(2)).showAxe();
                }, 100);
            } catch (Exception ignored) {
            }
            GoldenEggsConfig.getInstance().markFirstGuideDone();
        }
    }

    /**
     * Acts only while the banner exists. It is removed and set to null once the fade ends, and the
     * egg at position 2 goes back to its closed image.
     */
    private void dismissAxe() {
        try {
            if (bannerBinding != null) {
                bannerBinding.getRoot().animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        viewBinding.footerLayout.removeView(bannerBinding.getRoot());
                        bannerBinding = null;
                    }
                }).start();
                ((EggHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(2)).resetAxe();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A saved board is restored and its opened eggs counted. Otherwise nine eggs are built: one
     * empty (type 0), then two each of coins (1), lucky count (4), raffle (3) and cash (2).
     */
    private void loadEggs() {
        eggs = GoldenEggsConfig.getInstance().getOpenedEggs();
        // A null or empty saved board means no round is in progress.
        if (eggs == null || eggs.size() <= 0) {
            eggs = new ArrayList<>();
            eggs.add(new GoldenEgg("", 0));
            for (int i = 0; i < 2; i++) {
                eggs.add(new GoldenEgg(String.valueOf(
                        GoldenEggsConfig.getInstance().randomAmount(i)), 1));
            }
            for (int i = 0; i < 2; i++) {
                eggs.add(new GoldenEgg(String.valueOf(
                        GoldenEggsConfig.getInstance().randomReward(i)), 4));
            }
            for (int i = 0; i < 2; i++) {
                eggs.add(new GoldenEgg(String.valueOf(
                        GoldenEggsConfig.getInstance().randomCoins(i)), 3));
            }
            for (int i = 0; i < 2; i++) {
                // Cash is the random amount times the dollar multiple, rounded to three decimals.
                // If the first cash egg rounds to 0, a coin egg worth half of randomAmount(0)
                // replaces it. open changes a zero-valued cash egg later.
                float val = (float) MoneyFormatter.round(
                        GoldenEggsConfig.getInstance().randomMoney(i) * SettingsStore.getDollarRewardMultiple(), 3);
                if (val == 0 && i == 0) {
                    eggs.add(new GoldenEgg(String.valueOf(
                            GoldenEggsConfig.getInstance().randomAmount(i) / 2), 1));
                } else {
                    eggs.add(new GoldenEgg(NumberFormatUtil.formatMoney(val), 2));
                }
            }
            // Shuffles so that each round puts the rewards in different cells.
            Collections.shuffle(eggs);
            openedCount = 0;
        } else {
            for (GoldenEgg egg : eggs) {
                if (egg.opened) {
                    openedCount++;
                }
            }
        }
    }

    /**
     * Builds the nine closed empty eggs shown during the waiting phase; no reward values are
     * drawn.
     */
    private void initEggs() {
        openedCount = 0;
        eggs = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            eggs.add(new GoldenEgg("", 0));
        }
    }

    private void showDismissDialog() {
        DismissDialogFragment.newInstance(getSupportFragmentManager()).showDefault();
    }

    /**
     * Only cells that currently have a bound holder are revealed. Unlike open, reveal uses no try
     * and grants no reward.
     */
    private void revealAllEggs() {
        for (int i = 0; i < 9; i++) {
            EggHolder holder = (EggHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) holder.reveal();
        }
    }

    /**
     * Watching a rewarded video restores three free tries.
     */
    private void onVideoClicked(View view) {
        // When offline, shows the dialog and returns before any ad request.
        if (!ApiClient.isNetworkAvailable(getApplicationContext())) {
            showDismissDialog();
            return;
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_video_click");

        // Shows a spinner and disables the button until one of the ad callbacks comes back.
        viewBinding.subtitleText.setVisibility(View.INVISIBLE);
        viewBinding.loadingIndicator.show();
        viewBinding.loadingIndicator.setVisibility(View.VISIBLE);
        viewBinding.contentLayout.setEnabled(false);
        // onAdClicked and onError also open the offer wall, and only onAdClosed grants the three
        // tries.
        AdsManager.getInstance().showRewardedAd(this, new AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdReady(boolean isLoaded) {
                viewBinding.contentLayout.setEnabled(true);
                viewBinding.loadingIndicator.setVisibility(View.GONE);
                viewBinding.loadingIndicator.hide();
                viewBinding.subtitleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                viewBinding.contentLayout.setEnabled(true);
                viewBinding.loadingIndicator.setVisibility(View.GONE);
                viewBinding.loadingIndicator.hide();
                viewBinding.subtitleText.setVisibility(View.VISIBLE);
                showOfferWall();
            }

            @Override
            public void onAdClosed() {
                onVideoRewardGranted();
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_video_success");
            }

            @Override
            public void onError() {
                viewBinding.contentLayout.setEnabled(true);
                viewBinding.loadingIndicator.setVisibility(View.GONE);
                viewBinding.loadingIndicator.hide();
                viewBinding.subtitleText.setVisibility(View.VISIBLE);
                showOfferWall();
            }

            @Override
            public void onStart() {
                viewBinding.contentLayout.setEnabled(true);
                viewBinding.loadingIndicator.setVisibility(View.GONE);
                viewBinding.loadingIndicator.hide();
                viewBinding.subtitleText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Restores three tries. After 3 s, the title counts from 0 up to 3 over one second.
     */
    private void onVideoRewardGranted() {
        GoldenEggsConfig.getInstance().setFreeCount(3);
        updateRemainingCount();
        Toast.makeText(MoneyApplication.getAppContext(), R.string.wissio7, Toast.LENGTH_SHORT).show();
        ValueAnimator va = ValueAnimator.ofInt(0, 3).setDuration(1000);
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            viewBinding.titleText.setText(getString(R.string.wissio8, value));
        });
        va.setStartDelay(3000);
        va.start();
    }

    /**
     * If the waiting panel is attached, simply leaves. If no tries remain, reveals the rest of the
     * board, and reveal starts the next wait. Otherwise saves the board so it can be restored,
     * then leaves.
     */
    private void onActionClicked(View view) {
        if (panel != null && panel.getRoot().getParent() != null) {
            goBack();
        } else if (GoldenEggsConfig.getInstance().getFreeCount() <= 0) {
            revealAllEggs();
        } else {
            GoldenEggsConfig.getInstance().setOpenedEggs(eggs);
            goBack();
        }
    }

    /**
     * Called by reveal once all nine are shown: starts a new freeze without clearing the grid,
     * then shows the waiting panel.
     */
    private void resetAfterWait() {
        resetState(false);
        showWaitingPanel();
    }

    /**
     * Restores three tries and three halve uses, refreshes the freeze limit, starts the freeze now
     * and clears the saved board. resetEggs also swaps the grid to placeholders.
     */
    private void resetState(boolean resetEggs) {
        GoldenEggsConfig.getInstance().setFreeCount(3);
        GoldenEggsConfig.getInstance().setHalfTimeUsedCount(3);
        GoldenEggsConfig.getInstance().updateFreezeTimeLimit();
        GoldenEggsConfig.getInstance().startFreezeTimer(TimeManager.getInstance().getCurrentTime());
        GoldenEggsConfig.getInstance().setOpenedEggs(null);
        if (resetEggs) {
            initEggs();
            adapter.setNewData(eggs);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
        // The timer only runs from the handler queue after onCreate returns, so UTC is already set
        // before the first tick.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_show");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the activity is hidden; onResume restarts it only if the panel is
        // attached.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes counts that ad flows or other screens may have changed while the activity was
        // paused.
        updateRemainingCount();
        updateHalveButton();
        if (panel != null && panel.getRoot().getParent() != null) {
            startCountdown();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps during an opening animation are dropped.
        if (isOpening) return;
        // These counters and events run for every accepted tap, even when no tries remain.
        GoldenEggsConfig.getInstance().onTurntablePlayed();
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "lucky_egg_click");
        Analytics.logEvent("lucky_eggs");
        DailyCoinsConfig.getInstance().incrementProgress(3);
        // No free tries left: draw attention to the video button instead
        if (viewBinding.contentLayout.getVisibility() == View.VISIBLE) {
            if (blinkAnimator == null) {
                // Created once and reused; a blink already running is not restarted.
                blinkAnimator = BlinkAnimator.create(viewBinding.contentLayout, null);
                blinkAnimator.setDuration(1000);
            }
            if (!blinkAnimator.isRunning()) blinkAnimator.start();
            return;
        }
        // The first real tap removes the guide banner and axe.
        dismissAxe();
        EggHolder holder = (EggHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) holder.open();
    }

    @Override
    public void collectCoins(int coins, String source) {
        // Plays the coin animation toward the footer; the listener adds nothing on end.
        coinHelper.collectCoins(coins, source, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    @Override
    public void onCashAdded(float amount, String source) {
        // Plays the cash animation toward the footer; the listener adds nothing on end.
        cashAnimator.playCashFlyAnimation(amount, source, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    @Override
    public void spendCoins(int coins, String source) {
        coinHelper.decreaseCoin(coins, source);
    }

    @Override
    public void addCoins(int coins) {
        coinHelper.addCoins(coins);
    }

    /**
     * convert binds each egg through EggHolder.setItem.
     */
    private class EggAdapter extends BaseQuickAdapter<GoldenEgg, EggHolder> {

        public EggAdapter(List<GoldenEgg> data) {
            super(data);
        }

        @Override
        protected void convert(EggHolder helper, GoldenEgg item) {
            helper.setItem(item);
        }

        @Override
        protected EggHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            EggItemBinding binding = EggItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            EggHolder holder = new EggHolder(binding);
            // Each cell is a third of the RecyclerView's height, so three rows fill it.
            holder.itemView.getLayoutParams().height = parent.getHeight() / 3;
            return holder;
        }
    }

    private class EggHolder extends BaseViewHolder<GoldenEgg, EggItemBinding> {

        public EggHolder(EggItemBinding binding) {
            super(binding);
        }

        /**
         * An opened egg shows its final frame with the reward at full opacity. A closed egg hides
         * the icon at scale 0, ready to grow in open, and is enabled again for taps. The switch
         * sets the icon, with a "$" prefix for cash and "×" for types 3 and 4.
         */
        @Override
        public void setItem(GoldenEgg item) {
            super.setItem(item);
            if (item.opened) {
                binding.rewardText.setAlpha(1f);
                binding.rewardIcon.setAlpha(1f);
                binding.eggImage.setImageResource(R.drawable.img_lucky_eggs_gif00103);
            } else {
                binding.rewardText.setAlpha(0f);
                binding.rewardIcon.setAlpha(0f);
                binding.rewardIcon.setScaleX(0);
                binding.rewardIcon.setScaleY(0);
                itemView.setEnabled(true);
                binding.eggImage.clearAnimation();
                binding.eggImage.setImageResource(R.drawable.img_lucky_eggs_slef00003);
            }
            switch (item.type) {
                case 1:
                    binding.rewardIcon.setBackgroundResource(R.drawable.ic_coin);
                    binding.rewardText.setText(item.value);
                    break;
                case 2:
                    binding.rewardIcon.setBackgroundResource(R.drawable.img_lucky_eggs_nb00035);
                    binding.rewardText.setText("$" + item.value);
                    break;
                case 3:
                    binding.rewardIcon.setBackgroundResource(R.drawable.img_lucky_eggs_nb00044);
                    binding.rewardText.setText("×" + item.value);
                    break;
                case 4:
                    binding.rewardIcon.setBackgroundResource(R.drawable.img_lucky_eggs_nb00110);
                    binding.rewardText.setText("×" + item.value);
                    break;
                case 0:
                    // An empty egg shows its icon only once opened.
                    if (item.opened) {
                        binding.rewardIcon.setBackgroundResource(R.drawable.img_lucky_eggs_nb00017);
                    } else {
                        binding.rewardIcon.setBackgroundResource(0);
                    }
                    binding.rewardText.setText(item.value);
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns at once if the egg is already open. The count and the try are used up straight
         * away, but the reward and the end-of-round check wait for the icon animation.
         */
        void open() {
            if (item.opened) {
                return;
            }
            isOpening = true;
            item.opened = true;
            // A cash egg worth zero becomes a coin egg of half randomAmount(0), and the view is
            // rebound to match.
            if (item.type == 2 && Float.parseFloat(item.value) == 0) {
                item.value = String.valueOf(GoldenEggsConfig.getInstance().randomAmount(0) / 2);
                item.type = 1;
                setItem(item);
            }
            // Both animations wait 1500 ms so the egg animation plays first. The icon animation
            // (500 ms) carries the listener that ends the step.
            binding.rewardText.animate().alpha(1f).setStartDelay(1500).setDuration(1000).start();
            binding.rewardIcon.animate().alpha(1f).scaleX(1).scaleY(1).setStartDelay(1500).setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isOpening = false;
                            applyReward();
                            // On the ninth egg, starts a new freeze with a placeholder grid and
                            // shows the waiting panel. Otherwise saves the board and refreshes the
                            // tries UI, which shows the video button once tries reach zero.
                            if (openedCount >= 9) {
                                resetState(true);
                                showWaitingPanel();
                            } else {
                                GoldenEggsConfig.getInstance().setOpenedEggs(eggs);
                                updateRemainingCount();
                            }
                        }
                    })
                    .start();
            // Runs before the animation ends, so the listener sees the updated count.
            openedCount++;
            GoldenEggsConfig.getInstance().setFreeCount(GoldenEggsConfig.getInstance().getFreeCount() - 1);
            itemView.setEnabled(false);
            // Plays the shell animation once and keeps its last frame, so the open egg stays
            // shown.
            binding.eggImage.setClearsAfterStop(false);
            binding.eggImage.setLoops(1);
            if (item.type == 0) {
                SvgaLoader.load("img_lucky_eggs_empty.svga", binding.eggImage);
            } else {
                SvgaLoader.load("img_lucky_eggs_gif.svga", binding.eggImage);
            }
        }

        /**
         * Shows the egg's content without using a try or granting a reward; it returns early for
         * an egg already open.
         */
        void reveal() {
            if (item.opened) {
                return;
            }
            item.opened = true;
            if (item.type == 2 && Float.parseFloat(item.value) == 0) {
                // A cash egg worth zero shows the dollar multiple times 0.1 instead and stays a
                // cash egg.
                item.value = String.valueOf(SettingsStore.getDollarRewardMultiple() * 0.1f);
                setItem(item);
            }
            binding.rewardText.animate().alpha(1f).setStartDelay(1500).setDuration(1000).start();
            binding.rewardIcon.animate().alpha(1f).scaleX(1).scaleY(1).setStartDelay(1500).setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Once all nine are counted, waits 2 s and then starts the next freeze
                            // through resetAfterWait.
                            if (openedCount >= 9) {
                                binding.rewardIcon.postDelayed(() -> resetAfterWait(), 2000);
                            }
                        }
                    })
                    .start();
            openedCount++;
            itemView.setEnabled(false);
            binding.eggImage.setClearsAfterStop(false);
            binding.eggImage.setLoops(1);
            if (item.type == 0) {
                SvgaLoader.load("img_lucky_eggs_empty.svga", binding.eggImage);
            } else {
                SvgaLoader.load("img_lucky_eggs_gif.svga", binding.eggImage);
            }
        }

        /**
         * Plays the axe animation on this egg for the first-visit guide; resetAxe puts back the
         * closed image.
         */
        void showAxe() {
            binding.eggImage.setClearsAfterStop(false);
            binding.eggImage.setLoops(-1);
            SvgaLoader.load("img_lucky_eggs_axe.svga", binding.eggImage);
        }

        void resetAxe() {
            binding.eggImage.clearAnimation();
            binding.eggImage.setImageResource(R.drawable.img_lucky_eggs_slef00003);
        }

        /**
         * Grants the reward shown in the opened egg.
         */
        private void applyReward() {
            int type = item.type;
            switch (type) {
                case 0:
                    break;
                case 1:
                    collectCoins(Integer.parseInt(item.value), "lucky_egg");
                    break;
                case 2:
                    onCashAdded(Float.parseFloat(item.value), "lucky_egg");
                    break;
                case 3:
                    Raffle reward = new Raffle(0);
                    reward.setCount(Integer.parseInt(item.value));
                    reward.setRaffleTime(RaffleManager.getNextResetTime(0));
                    RaffleManager.saveReward(reward);
                    RewardAnimDialog.newInstance(getSupportFragmentManager(), 3).showDefault();
                    break;
                case 4:
                    LuckyGameStorage.setLuckyCount(LuckyGameStorage.getLuckyCount() + Integer.parseInt(item.value));
                    RewardAnimDialog.newInstance(getSupportFragmentManager(), 1).showDefault();
                    break;
                default:
                    break;
            }
        }
    }
}
