/*
 * Shows a daily coin-task screen: a list of tasks loaded from DailyCoinsConfig, topped by a header
 * with three panels for a rewarded video, a Pollfish survey and a news page. Tapping a task whose
 * complete count has reached its max count claims its coins; any other task opens the screen that
 * advances it. Video chances are rationed by a free count in VideoFreeConfig that refills against
 * a stored timestamp in 15-minute steps, and a per-second countdown runs in the header while no
 * chance is left. initViews builds the header and the coin and cash animators, onResume reloads
 * the list, countdown, balances and Pollfish, and onPause stops the timer.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.VideoFreeConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ContainerRewardBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.BoardBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs.GoldenEggsActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RafflePlaceholder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CommonRewardActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CoinAnimationHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CashFlyAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.MainHost;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.news.LuckyNewsActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim.DailyRewardDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily.rewards.DailyRewardAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.EffectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin.SpinFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;
import com.pollfish.main.PollFish;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class DailyCoinsActivity extends BaseActivity<BoardBaseBinding> implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, MainHost,
        PollfishCompletedSurveyListener, PollfishOpenedListener, PollfishClosedListener, PollfishReceivedSurveyListener,
        PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener,
        View.OnClickListener {

    /**
     * Built lazily on the first refreshTaskList call and reused afterwards, so the header is added
     * only once.
     */
    private DailyRewardAdapter taskAdapter;

    /**
     * Header view inflated in initViews; every method that touches the panels, the survey button
     * or the countdown text needs it to be set first.
     */
    private ContainerRewardBinding binding;
    private CoinAnimationHelper coinTaskHelper;
    private CashFlyAnimator cashTaskHelper;

    /**
     * Set by the Pollfish opened and closed callbacks; onResume reads it to avoid re-initializing
     * Pollfish while a survey is on screen.
     */
    private boolean surveyOpen;

    /**
     * Becomes true when Pollfish reports a received survey and false after one is completed; it
     * gates the survey button together with the stored survey time.
     */
    private boolean surveyAvailable;
    /**
     * Holds the survey reward between the completed and closed callbacks, so the coins are
     * credited only after the survey view has closed.
     */
    private Runnable pendingSurveyReward;
    /**
     * Same list handed to the adapter, so a click position indexes the data that is on screen.
     */
    private ArrayList<DailyCoinsModel> taskList;

    private void openRaffle() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "personalcenter_luckyraffle_click");
        Intent intent = new Intent(this, LoadingActivity.class);
        intent.putExtra("start_type", 0);
        intent.addFlags(603979776);
        startActivity(intent);
    }

    private void watchVideo() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_click");
        // Checks run in this order: no network shows the dismiss dialog, a free count of exactly
        // zero shows a toast, and only then is an ad requested.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showDialog();
        } else if (VideoFreeConfig.getInstance().getFreeCount() == 0) {
            Toast.makeText(getApplicationContext(), R.string.financialTroll, Toast.LENGTH_SHORT).show();
        } else {
            // The loading state is cleared by onAdReady, onAdClicked or onStart; onAdLoaded and
            // onError leave it unchanged.
            setLoading(true);
            AdsManager.getInstance().showRewardedAd(this, new AdLoadListener() {
                @Override public void onAdReady(boolean isLoading) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_failed");
                    setLoading(false);
                }

                @Override public void onAdLoaded() {

                }

                @Override public void onAdClosed() {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "watch_video_success");
                    // Coins are credited only from the close callback, so the reward is granted
                    // once the ad has been dismissed.
                    onVideoWatched();
                }

                @Override public void onAdClicked() {
                    setLoading(false);

                }

                @Override public void onStart() {
                    setLoading(false);
                }

                @Override public void onError() {

                }
            });
        }
    }

    private void showDialog() {
        DismissDialogFragment.newInstance(getSupportFragmentManager()).showDefault();
    }

    private void onVideoWatched() {
        // Progress index 4 is the task id that sendFinishEvent logs as the video task.
        DailyCoinsConfig.getInstance().incrementProgress(4);
        collectCoins(VideoFreeConfig.getInstance().getSpinLimit(), "watch_video");

        // The count is decremented without a lower bound; updateCountdown then decides whether to
        // start the timer.
        int freeCount = VideoFreeConfig.getInstance().getFreeCount() - 1;
        VideoFreeConfig.getInstance().setFreeCount(freeCount);

        // The timestamp moves to now only if a full 15 minutes have passed since it was last set,
        // so the next refill is counted from this watch instead of from an old mark.
        if (TimeManager.getInstance().getCurrentTime() - VideoFreeConfig.getInstance().getFreeChanceServerTimeTiger() >= 15 * 60 * 1000L) {
            VideoFreeConfig.getInstance().setFreeChanceServerTimeTiger(TimeManager.getInstance().getCurrentTime());
        }
        updateCountdown();
    }

    /**
     * Formats the remaining milliseconds as minutes and seconds, with a trailing space; onCreate
     * sets it to UTC so the value is not shifted by the device time zone.
     */
    private SimpleDateFormat countdownFormat = new SimpleDateFormat("mm:ss ",
            Locale.getDefault());
    /**
     * Reused for every tick so the countdown creates no new Date each second.
     */
    private Date countdownDate = new Date();
    private Handler handler = new Handler();
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Remaining time is 15 minutes minus the time since the last refill mark; with the
            // mark 10 minutes ago this gives 300000 ms, shown as 05:00.
            long remaining = 15 * 60 * 1000L - TimeManager.getInstance().getCurrentTime()
                    + VideoFreeConfig.getInstance().getFreeChanceServerTimeTiger();
            // Once the window has elapsed, the button reverts to its idle look and updateCountdown
            // adds the refill and decides whether the timer keeps running.
            if (remaining <= 0L) {
                binding.tertiaryText.setBackgroundResource(R.drawable.bg_dce3ed_shape_10);
                binding.tertiaryText.setText(R.string.watchLoop);
                updateCountdown();
            } else {
                countdownDate.setTime(remaining);
                binding.tertiaryText.setBackgroundResource(R.drawable.bg_btn_green);
                binding.tertiaryText.setText(countdownFormat.format(countdownDate));
                // Reposts itself once a second until the remaining time reaches zero or
                // stopCountdown removes it.
                handler.postDelayed(this, 1000L);
            }
        }
    };

    private void startCountdown() {
        // Removing first keeps a single pending tick, so repeated starts never run two timers at
        // once.
        handler.removeCallbacks(countdownTask);
        handler.post(countdownTask);
    }

    private void stopCountdown() {
        handler.removeCallbacks(countdownTask);
    }

    private void updateCountdown() {
        int freeCount = VideoFreeConfig.getInstance().getFreeCount();
        long lastChanceTime = VideoFreeConfig.getInstance().getFreeChanceServerTimeTiger();
        long currentTime = TimeManager.getInstance().getCurrentTime();

        // A zero timestamp means no mark was ever stored; it is set to now, so the first refill
        // comes 15 minutes later.
        if (lastChanceTime == 0L) {
            VideoFreeConfig.getInstance().setFreeChanceServerTimeTiger(currentTime);
            lastChanceTime = currentTime;
        }

        // One free video chance is refilled per elapsed 15 minutes, capped at one.
        int refillCount = (int) ((currentTime - lastChanceTime) / (15 * 60 * 1000L));
        // Refills apply only while no chance is left. Example: count 0 and mark 32 minutes ago
        // give refillCount 2, so the count becomes 1 and the mark moves to now.
        if (freeCount < 1) {
            int newCount = freeCount + refillCount;
            if (newCount >= 1) {
                freeCount = 1;
                VideoFreeConfig.getInstance().setFreeCount(freeCount);
                VideoFreeConfig.getInstance().setFreeChanceServerTimeTiger(currentTime);
            } else if (refillCount > 0) {
                freeCount = newCount;
                VideoFreeConfig.getInstance().setFreeCount(freeCount);
                VideoFreeConfig.getInstance().setFreeChanceServerTimeTiger(
                        lastChanceTime + refillCount * (15 * 60 * 1000L));
            }
        }

        // The timer runs only while no chance is available and is stopped as soon as one is.
        if (freeCount < 1) {
            startCountdown();
        } else {
            stopCountdown();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_coins;
    }

    @Override
    protected void initData() {

    }
    private void updateSurveyButton() {
        // The button is disabled when no survey has been received or when the stored survey time
        // is not before the value DateUtil.getDate returns for the current time.
        if (!surveyAvailable || DailyCoinsConfig.getInstance().getPollfishTime() >= DateUtil.getDate(
                TimeManager.getInstance().getCurrentTime()).getTime()) {
            binding.primaryText.setEnabled(false);
            binding.primaryText.setBackgroundResource(R.drawable.bg_survey_button_disabled);
            binding.primaryText.setTextColor(getResources().getColor(R.color.color_c2c9d8));
            binding.secondaryText.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.primaryText.setEnabled(true);
            binding.primaryText.setBackgroundResource(R.drawable.bg_dce3ed_shape_10);
            binding.primaryText.setTextColor(Color.WHITE);
            binding.secondaryText.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.VISIBLE);
        }
    }

    private void refreshTaskList() {
        if (taskAdapter == null) {
            taskAdapter = new DailyRewardAdapter();
            // The header is the binding inflated in initViews, so this needs initViews to have run
            // before the first call.
            dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            taskAdapter.addHeaderView(binding.getRoot());
            taskAdapter.bindToRecyclerView(dataBinding.recyclerView);
            taskAdapter.setOnItemClickListener(this);
        }

        // Reloaded on each call, so claims and progress made on other screens appear when the
        // activity resumes.
        taskList = DailyCoinsConfig.getInstance().loadDailyList();

        taskAdapter.setNewData(taskList);
    }

    private void openLoadingForm(int taskType) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_FORM_TYPE", taskType);
        intent.addFlags(603979776);
        intent.setClass(this, LoadingActivity.class);
        startActivity(intent);
    }

    private void openGoldenEggs() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "personalcenter_luckyegg_click");
        Intent intent = new Intent(this, GoldenEggsActivity.class);
        intent.addFlags(536870912);
        startActivity(intent);
        // A time-limit alarm profile of 1 is reset to 0 after the golden eggs screen is launched;
        // other values are left as they are.
        if (GoldenEggsConfig.getInstance().getTimeLimitAlarmProfile() == 1) {
            GoldenEggsConfig.getInstance().setTimeLimitAlarmProfile(0);
        }
    }

    public void clickCash(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_cash_click");
        // The exchange screen opens only when the server shield setting is on; otherwise the click
        // is only logged.
        if (SettingsStore.isServerShieldOn()) {
            ExchangeActivity.start(this, 2);
        }
    }

    public void clickRewards(View view) {
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "personalcenter_rewards_click");
        if (SettingsStore.isServerShieldOn()) {
            ExchangeActivity.start(this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4096 matches the one used by openNews; a missing result or zero coins
        // credits nothing.
        if (requestCode == 4096 && resultCode == RESULT_OK && data != null) {
            int coinsEarned = data.getIntExtra("totalCoins", 0);
            if (coinsEarned > 0) {
                // The credit is passed to postAction instead of running right away inside the
                // result callback.
                postAction(() -> collectCoins(coinsEarned, "daily_news"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity: the three panels belong to the header binding, and the
        // cash and coin layouts belong to the page title.
        if (view == binding.rightPanel) {
            watchVideo();
        } else if (view == binding.centerPanel) {
            openQuiz(view);
        } else if (view == binding.leftPanel) {
            openNews(view);
        } else if (view == dataBinding.moneyCoinTitle.cashLayout) {
            clickCash(view);
        } else if (view == dataBinding.moneyCoinTitle.coinLayout) {
            clickRewards(view);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be UTC so that formatting a duration as a Date shows the elapsed minutes and
        // seconds, not a local clock time.
        countdownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Subscribe public void onEvent(RafflePlaceholder event) {
        finish();
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        // The back-to-main event closes this screen; every other string event goes to the base
        // handler.
        if (event.equals("EVENT_BACK_MAIN")) {
            finish();
        } else {
            super.onMessageEvent(event);
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Stops the per-second tick while the screen is in the background; onResume restarts it
        // through updateCountdown.
        stopCountdown();
    }

    @Override public void onPollfishClosed() {
        LogUtil.debug("Pollfish", "onPollfishClosed()");
        surveyOpen = false;
        // Runs the reward stored by the completed callback exactly once and then clears it, so a
        // later close pays nothing.
        if (pendingSurveyReward != null) {
            pendingSurveyReward.run();
            pendingSurveyReward = null;
        }
    }

    @Override public void onPollfishOpened() {
        LogUtil.debug("Pollfish", "onPollfishOpened()");
        surveyOpen = true;
    }

    @Override public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {
        LogUtil.debug("Pollfish",
                "onPollfishSurveyCompleted with CPA: " + surveyInfo.getSurveyCPA() + " and SurveyClass: " + surveyInfo.getSurveyClass()
                        + " and LOI: " + surveyInfo.getSurveyLOI() + " and IR: " + surveyInfo.getSurveyIR());
        surveyAvailable = false;
        // Saving the completion time makes updateSurveyButton disable the button, and it stays
        // disabled until the date check lets a new survey through.
        DailyCoinsConfig.getInstance().savePollfishTime(TimeManager.getInstance().getCurrentTime());
        updateSurveyButton();

        pendingSurveyReward = () -> DailyCoinsActivity.this.collectCoins(DailyCoinsConfig.getInstance().getTierCoins(), "take_survey");
    }

    @Override public void onPollfishSurveyNotAvailable() {
        LogUtil.debug("Pollfish", "onPollfishSurveyNotAvailable()");
    }

    @Override public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
        LogUtil.debug("Pollfish",
                "onPollfishSurveyReceived with CPA: " + surveyInfo.getSurveyCPA() + " and SurveyClass: " + surveyInfo.getSurveyClass()
                        + " and LOI: " + surveyInfo.getSurveyLOI() + " and IR: " + surveyInfo.getSurveyIR());
        surveyAvailable = true;
        updateSurveyButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order matters: the list and the countdown are refreshed before the coin and cash
        // figures, which rely on the helpers made in initViews.
        refreshTaskList();
        updateCountdown();
        coinTaskHelper.refreshCoins();
        cashTaskHelper.refreshCashText();

        // Pollfish is set up again and hidden on each resume, with the page container as its
        // layout, unless a survey is currently open.
        if (!surveyOpen) {
            PollFish.ParamsBuilder mainParams = new PollFish.ParamsBuilder(
                    "YOUR_POLLFISH_API_KEY").userLayout(dataBinding.container).customMode(true).releaseMode(true).build();
            PollFish.initWith(this, mainParams);
            PollFish.hide();
        }
    }

    @Override public void onUserNotEligible() {
        LogUtil.debug("Pollfish", "onUserNotEligible()");
    }

    @Override public void onUserRejectedSurvey() {
        LogUtil.debug("Pollfish", "onUserRejectedSurvey()");
    }

    @Override
    protected void initViews() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_page_show");
        initBaseView();

        coinTaskHelper = new CoinAnimationHelper(dataBinding.container);
        cashTaskHelper = new CashFlyAnimator(dataBinding.container);
        dataBinding.moneyCoinTitle.backButton.setOnClickListener(v -> finish());
        dataBinding.moneyCoinTitle.actionButton.setVisibility(View.GONE);
        dataBinding.moneyCoinTitle.backButton.setVisibility(View.VISIBLE);
        dataBinding.moneyCoinTitle.backButton.setEnabled(true);
        dataBinding.moneyCoinTitle.getRoot().setBackgroundResource(R.drawable.bg_daily_task);

        binding = ContainerRewardBinding.inflate(getLayoutInflater(), null, false);
        // The survey reward label uses the same tier coins that the completed-survey callback
        // credits.
        binding.secondaryText.setText("+" + DailyCoinsConfig.getInstance().getTierCoins());

        EffectUtils.applyEffect(this, binding.rightPanel, binding.centerPanel, binding.leftPanel,
                dataBinding.moneyCoinTitle.coinLayout, dataBinding.moneyCoinTitle.cashLayout);
        // The daily reward dialog is offered on first setup, and any amount it returns is credited
        // as a daily reward.
        DailyRewardDialog.showIfDue(getSupportFragmentManager(), amount -> collectCoins(amount, "daily_reward"));
    }

    private void openNews(View unused) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_news_click");
        // Started for a result under request code 4096 so that onActivityResult can credit the
        // coins earned on the news page.
        startActivityForResult(new Intent(this, LuckyNewsActivity.class), 4096);
    }

    private void openQuiz(View survey) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_quiz_click");
        // Only shows the Pollfish panel set up in onResume; the reward comes later through the
        // completed and closed callbacks.
        PollFish.show();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Position indexes taskList directly, so an empty or null list ignores the tap.
        if (this.taskList != null && this.taskList.size() > 0) {
            DailyCoinsModel task = this.taskList.get(position);
            if (task == null) {
                return;
            }

            // Items whose receive type is 2 do not respond to taps.
            if (task.getReceiveType() == 2) {
                return;
            }

            // A full task is claimed in this order: log, credit coins, mark claimed, then reload
            // so the item shows its new state.
            if (task.getCompleteCount() == task.getMaxCount()) {
                sendFinishEvent(task.getId());
                collectCoins(task.getCoin(), "daily_task");
                DailyCoinsConfig.getInstance().markClaimed(task.getId());
                refreshTaskList();
            } else {
                handleTaskType(task.getId());
            }
        }
    }

    /**
     * The type is the task id; ids 0 to 4 map to scratch, spin, raffle, eggs and video events, and
     * any other id logs nothing.
     */
    private void sendFinishEvent(int type) {
        switch (type) {
            case 0:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_scratch_finish");
                break;
            case 1:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_spin_finish");
                break;
            case 2:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_raffle_finish");
                break;
            case 3:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_eggs_finish");
                break;
            case 4:
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "dailycoins_video_finish");
                break;
        }
    }

    /**
     * Ids 0 to 3 open their game screen; id 4, the video task, and any other id fall to the
     * default and do nothing.
     */
    private void handleTaskType(int type) {
        switch (type) {
            default:
                break;
            case 0:
                openLoadingForm(type);
                break;
            case 1:
                CommonRewardActivity.start(this, SpinFragment.class);
                break;
            case 2:
                openRaffle();
                break;
            case 3:
                openGoldenEggs();
                break;
        }
    }

    @Override
    public void onCashAdded(float amount, String source) {
        cashTaskHelper.playCashFlyAnimation(amount, source, null);
    }

    /**
     * Every MainHost credit and debit goes through the helpers created in initViews and passes no
     * completion callback.
     */
    @Override
    public void collectCoins(int coins, String source) {
        coinTaskHelper.collectCoins(coins, source, null);
    }

    @Override
    public void spendCoins(int coins, String source) {
        coinTaskHelper.decreaseCoin(coins, source);
    }

    @Override
    public void addCoins(int coins) {
        coinTaskHelper.addCoins(coins);
    }

    /**
     * While loading, the countdown text is hidden and disabled behind the indicator; clearing it
     * reverses both steps.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            binding.tertiaryText.setVisibility(View.INVISIBLE);
            binding.loadingIndicator.show();
            binding.loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.loadingIndicator.hide();
            binding.tertiaryText.setVisibility(View.VISIBLE);
        }
        binding.tertiaryText.setEnabled(!loading);
    }
}
