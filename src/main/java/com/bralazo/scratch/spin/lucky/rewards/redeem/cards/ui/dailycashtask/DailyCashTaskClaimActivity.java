/*
 * Shows the daily cash task screen: a cash progress bar toward $100, a 30-day check-in strip, two
 * daily sub-rewards and a countdown. Loading starts in onViewAttached, which asks the presenter
 * for the task, and the presenter answers through setPresenter, which picks the expired or the
 * active layout. showActive rebuilds both sub-rewards from the day count, refills the day list,
 * refreshes the reward buttons and restarts the countdown Runnable; onPause stops that Runnable
 * and onResume restarts it. Claiming a sub-reward calls presenter.completeTask with task id 3 or
 * 4, and the claimPending and pendingDialog flags carry a dialog over to the next setPresenter
 * call.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseMvpActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.OnDialogActionListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyCashTaskBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ListItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter.CashTaskPresenterImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.MoneyFormatter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DailyCashTaskClaimActivity extends
        BaseMvpActivity<DailyCashTaskBaseBinding, CashTaskPresenter, CashTaskView>
        implements CashTaskView {
    /**
     * Reward multiplier for each check-in day, indexed by day minus one; buildDays makes one
     * DayItem per entry, so the 30 entries set the length of the strip.
     */
    private static int[] dayRewards = new int[]{1, 1, 2, 1, 1, 1, 2, 2, 1, 1, 2, 1, 1, 3, 1, 2, 1, 2, 2, 1, 1, 3, 2, 2, 2, 2, 2, 2, 3, 3};
    /**
     * Row size used to scroll the strip so that the row holding today starts at the left edge.
     */
    private static int daysPerRow = 7;
    private DayAdapter adapter;
    private CashTaskInfoV2 task;
    /**
     * Target time for the countdown, fixed once from TimeManager's current time when the activity
     * is created.
     */
    private long endTime = DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime();
    private CashTaskConfig firstReward;
    /**
     * Formats a millisecond span as hours, minutes and seconds; onCreate sets it to UTC so the
     * device time zone does not shift the span.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private Handler handler = new Handler();
    /**
     * Reused by the countdown to hold the span being formatted, so no new Date is made on each
     * tick.
     */
    private Date now = new Date();
    private CashTaskConfig secondReward;
    private ValueAnimator progressAnimator;
    /**
     * Set when a sub-reward claim is sent; the next showActive then opens the reward count dialog
     * and clears it, and resetButtons also clears it.
     */
    private boolean claimPending;
    /**
     * Set when a check-in is sent; the next showActive with a nonzero task state shows the claim
     * result dialog and clears it.
     */
    private boolean pendingDialog = false;
    /**
     * Records already claimed, loaded from DailyCashTaskConfig and keyed by task id; ids 3 and 4
     * mark the two sub-rewards as claimed, and id 1 supplies the claim result amount.
     */
    private HashMap<Integer, TaskInfo> claimedRewards = new HashMap<Integer, TaskInfo>();

    @Override
    public void hideLoading() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    // Shows the time left until endTime and hides the footer once both rewards are done
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            long now = TimeManager.getInstance().getCurrentTime();
            // Once both rewards are done the Runnable is not reposted, so the countdown stops
            // until startCountdown runs again.
            if (isAllClaimed()) {
                // The event is sent only while this flag is true, and the flag is then cleared, so
                // it fires once until something sets the flag again.
                if (DailyStatistics.getInstance().isDailyAllTaskEventSent()) {
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_daily_task_over");
                    DailyStatistics.getInstance().setDailyAllTaskEventSent(false);
                }
                binding.footerFrame.setVisibility(View.INVISIBLE);
            } else {
                // A span at or past zero is moved one day forward; for example, an endTime 10 s
                // before now gives -10000 + 86400000, which shows as 23:59:50.
                long millis = endTime - (now);
                if (millis <= 0) {
                    millis += 86400000L;
                }
                // Formatting errors are swallowed so that a bad value never stops the ticking.
                try {
                    DailyCashTaskClaimActivity.this.now.setTime(millis);
                    String time = DailyCashTaskClaimActivity.this.timeFormat.format(DailyCashTaskClaimActivity.this.now);
                    binding.hintText.setText(time);
                } catch (Exception e) {
                }
                // Reposts itself each second while any reward is still open.
                handler.postDelayed(countdownTask, 1000);
                binding.footerFrame.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Hides both loading spinners, restores the button text colors that a claim sets to 0, and
     * clears claimPending; runs when the presenter reports loading or an empty state.
     */
    private void resetButtons() {
        binding.contentFrame.setVisibility(View.GONE);
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.loadingIndicator.hide();

        binding.titleText.setTextColor(Color.parseColor("#3c2f00"));
        binding.applyLoading.setVisibility(View.GONE);
        binding.applyLoading.hide();

        binding.subtitleText.setTextColor(Color.parseColor("#3c2f00"));
        claimPending = false;
    }

    /**
     * False until both sub-rewards exist, because each check treats a null reward as not done.
     */
    private boolean isAllClaimed() {
        return isFirstDone() && isSecondDone();
    }

    private boolean isFirstDone() {
        return firstReward != null && firstReward.isCompleted();
    }

    private boolean isSecondDone() {
        return secondReward != null && secondReward.isCompleted();
    }

    /**
     * Does nothing before a task has loaded. Removing the callback first keeps at most one pending
     * countdown, so repeated calls don't make it tick faster.
     */
    private void startCountdown() {
        if (task == null) {
            return;
        }
        this.handler.removeCallbacks(this.countdownTask);
        this.handler.post(this.countdownTask);
    }

    /**
     * Shows the content frame, then asks the presenter for the task; the result arrives in
     * setPresenter.
     */
    private void loadCashTask() {
        binding.contentFrame.setVisibility(View.VISIBLE);
        presenter.loadCashTask();
    }

    /**
     * Rebuilds the claimed map from scratch; if a task id repeats, the later entry wins.
     */
    private void loadRewards() {
        claimedRewards.clear();
        ArrayList<TaskInfo> infos = DailyCashTaskConfig.getInstance().loadTaskInfo();
        if (!infos.isEmpty()) {
            for (TaskInfo info : infos) {
                claimedRewards.put(info.getTaskId(), info);
            }
        }
    }

    /**
     * Needs firstReward and secondReward to be set, as showActive does before calling it. Each
     * button has three states. Claimed: its id is in claimedRewards, the button is disabled and
     * progress shows target of target. Completed but unclaimed: the button is selected and shows
     * the claim text. In progress: it shows current progress of target. The click handlers test
     * the selected state before sending a claim.
     */
    private void refreshRewardViews() {
        if (claimedRewards.get(3) != null) {
            binding.titleText.setSelected(false);
            binding.titleText.setEnabled(false);
            binding.amountText.setText(getString(R.string.daily_cash_reach_progress2, getString(firstReward.getTitleRes()), firstReward.getTarget(), firstReward.getTarget()));
            binding.titleText.setText(firstReward.getButtonText());
        } else {
            binding.titleText.setEnabled(true);
            if (firstReward.isCompleted()) {
                binding.titleText.setText(R.string.cash_reward_claim);
                binding.amountText.setText(getString(R.string.daily_cash_reach_progress2, getString(firstReward.getTitleRes()), firstReward.getTarget(), firstReward.getTarget()));
                binding.titleText.setSelected(true);
            } else {
                binding.titleText.setText(firstReward.getButtonText());
                binding.amountText.setText(getString(R.string.daily_cash_reach_progress2, getString(firstReward.getTitleRes()), firstReward.getProgress(), firstReward.getTarget()));
                binding.titleText.setSelected(false);
            }
        }
        binding.iconThree.setImageResource(firstReward.getIconRes());
        if (claimedRewards.get(4) != null) {
            binding.subtitleText.setSelected(false);
            binding.subtitleText.setEnabled(false);
            binding.labelText.setText(getString(R.string.daily_cash_reach_progress2, getString(secondReward.getTitleRes()), secondReward.getTarget(), secondReward.getTarget()));
            binding.subtitleText.setText(secondReward.getButtonText());
        } else {
            binding.subtitleText.setEnabled(true);
            if (secondReward.isCompleted()) {
                binding.subtitleText.setSelected(true);
                binding.labelText.setText(getString(R.string.daily_cash_reach_progress2, getString(secondReward.getTitleRes()), secondReward.getTarget(), secondReward.getTarget()));
                binding.subtitleText.setText(R.string.cash_reward_claim);
            } else {
                binding.subtitleText.setText(secondReward.getButtonText());
                binding.subtitleText.setSelected(false);
                binding.labelText.setText(getString(R.string.daily_cash_reach_progress2, getString(secondReward.getTitleRes()), secondReward.getProgress(), secondReward.getTarget()));
            }
        }
        binding.iconFour.setImageResource(secondReward.getIconRes());
        // Counts finished sub-rewards, 0 to 2, for the daily button text.
        int doneCount = 0;
        if (isFirstDone()) {
            doneCount++;
        }
        if (isSecondDone()) {
            doneCount++;
        }
        binding.buttonText.setText(getString(R.string.daily_cash_do_progress, doneCount));

        // Whole UTC days between today and the task end, minus one; for example, an end time 5 UTC
        // days after today gives 4. getEndTime is in seconds, so it is multiplied by 1000.
        int remainingDays = -1 + (int) ((DateUtil.startOfDay(task.getEndTime() * 1000L,
                TimeZone.getTimeZone("UTC")).getTime()
                - DateUtil.startOfDay(TimeManager.getInstance().getCurrentTime(),
                TimeZone.getTimeZone("UTC")).getTime()) / 86400000L);

        binding.footerText.setText(this.getString(R.string.daily_cash_expire_tips, remainingDays));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseView();
        // Must be UTC so the countdown shows a raw span rather than a clock time adjusted to a
        // zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Fills the claimed map early; setPresenter reloads it whenever new task data arrives.
        loadRewards();

        ScratchCardHelper.setFirstUsed(false);

        SettingsStore.saveFirstCoinGuide(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) progressAnimator.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden; onResume restarts it.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        loadCashTask();
    }

    @Override
    protected void setupViews() {
        binding.iconTwo.setOnClickListener(view -> onBackPressed());
        // Starts empty; showActive supplies the day items.
        adapter = new DayAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter.bindToRecyclerView(binding.recyclerView);

        binding.noticeText.setOnClickListener(this::openExchange);
        binding.iconFive.setOnClickListener(this::showHelpDialog);
        // A direct tap passes false, which starts the reward's action; the daily button passes
        // true, which shows the reward dialog instead.
        binding.titleText.setOnClickListener(view -> handleFirstReward(view, false));
        binding.subtitleText.setOnClickListener(view -> handleSecondReward(view, false));
        binding.buttonText.setOnClickListener(this::onDailyClick);

        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_page_show");
    }

    /**
     * Opens the wheel dialog only when a task is loaded and rewardView holds a positive count; if
     * a claim happens inside the dialog, the task is reloaded when it closes.
     */
    public void showRewardCountDialog() {
        if (task == null || binding.rewardView.getRewardCount() <= 0) {
            return;
        }
        WheelGameDialog dialog = WheelGameDialog.newInstance(getSupportFragmentManager(), task, binding.rewardView.getRewardCount());
        dialog.setDismissCallback((dialog1) -> {
            binding.rewardView.refreshView();
            if (dialog.isClaimed()) {
                loadCashTask();
            }
        }).showDefault();
    }

    /**
     * Refreshes the countdown view and reloads the task only if the dialog reports a claim.
     */
    public void showRewardProgressDialog() {
        TreasureBoxDialog dialog = TreasureBoxDialog.newInstance(getSupportFragmentManager(), task);
        dialog.setDismissCallback((dialog1) -> {
            if (dialog.isClaimed()) {
                binding.countDownView.refresh();
                loadCashTask();
            }
        }).showDefault();
    }


    private void openExchange(View view) {
        if (task != null) DailyCashTaskExchangeActivity.start(this, task.getMoney());
    }

    /**
     * Sends the tap to the first unfinished sub-reward, first before second; when both are done it
     * shows the confirm dialog.
     */
    private void onDailyClick(View view) {
        if (!isFirstDone()) {
            handleFirstReward(view, true);
        } else if (!isSecondDone()) {
            handleSecondReward(view, true);
        } else {
            ConfirmDialog.newInstance(getSupportFragmentManager()).showDefault();
        }
    }

    private void showHelpDialog(View view) {
        HelpDialog.newInstance(getSupportFragmentManager()).showDefault();
    }

    /**
     * Retry from the expired layout: sends the check-in and flags the claim result dialog for the
     * next active refresh.
     */
    private void onRetryClick(View view) {
        pendingDialog = true;
        binding.contentFrame.setVisibility(View.VISIBLE);
        presenter.sendCashTask();
    }

    @Override
    protected CashTaskPresenter createPresenter() {
        return new CashTaskPresenterImpl();
    }

    /**
     * A network error closes the activity once its dialog is dismissed.
     */
    @Override
    public void showNetworkError() {
        DismissDialogFragment dialog = DismissDialogFragment.newInstance(getSupportFragmentManager());
        dialog.setDismissCallback((dialog2) -> finish());
        dialog.showDefault();
    }

    @Override
    public void showEmptyState() {
        resetButtons();
    }

    @Override
    public void showLoading() {
        resetButtons();
    }

    /**
     * Receives each loaded task; status 0 shows the expired layout and any other status the active
     * one. Claimed records are reloaded first so that refreshRewardViews sees current claims.
     */
    @Override
    public void setPresenter(CashTaskInfoV2 task) {
        this.task = task;
        loadRewards();
        if (task.getStatus() == 0) {
            showExpired(task);
        } else {
            showActive(task);
        }
    }

    /**
     * Animates the bar and the dollar label from one amount to another over one second, keeping
     * the animator so onDestroy can cancel it.
     */
    private void animateProgress(float from, float to) {
        DailyCashTaskClaimActivity.this.progressAnimator = ValueAnimator.ofFloat(from, to).setDuration(1000);
        DailyCashTaskClaimActivity.this.progressAnimator.addUpdateListener((animation) -> {
            float value = ((Float) animation.getAnimatedValue()).floatValue();
            // The bar takes the value truncated to an int, while the label is formatted by
            // MoneyFormatter from the unrounded value.
            binding.progressBar.setProgress((int) value);
            binding.noticeText.setText("$" + MoneyFormatter.format(value, 1));
        });
        DailyCashTaskClaimActivity.this.progressAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            // The help dialog appears once, after the first animation that runs to completion,
            // because the setting is turned off before the dialog is shown; a run cancelled in
            // onDestroy never shows it.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!this.cancelled && SettingsStore.isClaimShowHelper()) {
                    SettingsStore.saveClaimShowHelper(false);
                    DailyCashTaskClaimActivity.this.showHelpDialog(null);
                }
            }
        });
        DailyCashTaskClaimActivity.this.progressAnimator.start();
    }

    /**
     * One item per dayRewards entry; days up to todayDay are marked reached, so todayDay 3 marks
     * days 1 to 3.
     */
    private ArrayList<DayItem> buildDays(int todayDay) {
        ArrayList<DayItem> items = new ArrayList<DayItem>();
        for (int i = 0; i < dayRewards.length; i++) {
            items.add(new DayItem(i + 1, todayDay >= i + 1, i + 1 == -1, dayRewards[i]));
        }
        return items;
    }

    /**
     * When the reward is not done, flag chooses between showing the reward dialog and starting the
     * reward directly. When it is done and the button is selected (completed, not yet claimed),
     * this shows the spinner, hides the text by setting its color to 0 and sends claim id 3;
     * resetButtons restores both.
     */
    private void handleFirstReward(View view, boolean flag) {
        if (!isFirstDone()) {
            if (firstReward != null) {
                if (flag) {
                    DailyCashTaskDialog.newInstance(getSupportFragmentManager(), firstReward).showDefault();
                } else {
                    firstReward.start(this);
                }
            }
        } else if (binding.titleText.isSelected()) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            binding.loadingIndicator.show();
            binding.titleText.setTextColor(0);
            claimPending = true;
            presenter.completeTask(task.getAcId(), 3);
        }
    }

    /**
     * Same flow as handleFirstReward, but for the second reward with claim id 4, and the views are
     * refreshed after starting the reward or when its dialog closes.
     */
    private void handleSecondReward(View view, boolean flag) {
        if (!isSecondDone()) {
            if (secondReward != null) {
                if (flag) {
                    DailyCashTaskDialog.newInstance(getSupportFragmentManager(), secondReward)
                            .setDismissCallback((dialog) -> refreshRewardViews()).showDefault();
                } else {
                    secondReward.start(this);
                    refreshRewardViews();
                }
            }
        } else if (binding.subtitleText.isSelected()) {
            binding.applyLoading.setVisibility(View.VISIBLE);
            binding.applyLoading.show();
            binding.subtitleText.setTextColor(0);
            claimPending = true;
            presenter.completeTask(task.getAcId(), 4);
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_cash_task_claim;
    }

    /**
     * Expired layout: hides the daily button and the applying area, shows the retry detail text,
     * and marks the countdown and reward views inactive.
     */
    private void showExpired(CashTaskInfoV2 taskInfo) {
        binding.successLayout.setBackgroundResource(R.drawable.daily_task_reward_bg2);
        binding.extraText.setText(R.string.daily_cash_out_expire);
        binding.extraText.setTextColor(0xFFFFFFFF);
        binding.footerText.setText(R.string.daily_cash_out_expire2);
        binding.buttonText.setVisibility(View.GONE);
        binding.tipText.setVisibility(View.VISIBLE);
        binding.applyingLayout.setVisibility(View.GONE);
        binding.detailText.setVisibility(View.VISIBLE);
        binding.detailText.setOnClickListener(this::onRetryClick);
        binding.countDownView.setTaskActive(false);
        binding.rewardView.setTaskActive(false);

        updateProgress(taskInfo);

        // The time-over event fires only while the flag is true, then clears it.
        if (DailyStatistics.getInstance().isTimeOutEventSent()) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_time_over");
            DailyStatistics.getInstance().setTimeOutEventSent(false);
        }
    }

    private void showActive(CashTaskInfoV2 taskInfo) {
        // The pending claim dialog reads the reward count before rewardView.refreshView runs at
        // the end of this method.
        if (claimPending) {
            showRewardCountDialog();
            claimPending = false;
        }
        binding.successLayout.setBackgroundResource(R.drawable.daily_task_reward_bg1);
        binding.extraText.setText(R.string.daily_cash_out_active);
        binding.extraText.setTextColor(Color.parseColor("#ffff00"));
        binding.buttonText.setVisibility(View.VISIBLE);
        binding.countDownView.setTaskActive(true);
        binding.rewardView.setTaskActive(true);
        binding.buttonText.setVisibility(View.VISIBLE);
        binding.tipText.setVisibility(View.GONE);
        binding.applyingLayout.setVisibility(View.VISIBLE);
        binding.detailText.setVisibility(View.GONE);
        // A state of 0 (today's check-in not yet sent) triggers a send and defers the reward
        // dialog to the next showActive through pendingDialog.
        if (taskInfo.getTaskState() == 0) {
            pendingDialog = true;
            binding.contentFrame.setVisibility(View.VISIBLE);
            presenter.sendCashTask();
        } else if (pendingDialog) {
            // Any exception, including a missing task 1 record, is swallowed and pendingDialog is
            // still cleared, so the dialog is attempted only once.
            try {
                BaseDialog dialog = ClaimResultDialog.newInstance(getSupportFragmentManager(),
                        claimedRewards.get(1).getAwardMax());
                dialog.setActionListener(new OnDialogActionListener() {
                    @Override
                    public void onAction() {
                        DailyCashTaskClaimActivity.this.showRewardCountDialog();
                    }
                });
                dialog.showDefault();
            } catch (Exception e) {
            }
            pendingDialog = false;
        }
        // Both sub-rewards are rebuilt from the current day count on every active refresh,
        // replacing the earlier instances.
        firstReward = DailyCashTaskHelper.createLevelTask(taskInfo.getDays());
        secondReward = DailyCashTaskHelper.createTaskType(taskInfo.getDays());
        updateProgress(taskInfo);
        adapter.setNewData(buildDays(taskInfo.getDays()));
        // Scroll to the first day of the row that holds the current day
        RecyclerView list = binding.recyclerView;
        // For example, day 10 gives index 9, and 9 / 7 * 7 = 7, so the list starts at day 8.
        int dayIndex = taskInfo.getDays() - 1;
        int perRow = daysPerRow;
        list.scrollToPosition(dayIndex / perRow * perRow);
        refreshRewardViews();
        // Started here because the call in onResume did nothing while task was still null.
        startCountdown();
        binding.rewardView.refreshView();
    }

    /**
     * Animates only when the whole-dollar amount differs from the bar's progress; otherwise it
     * sets the bar and label directly.
     */
    private void updateProgress(CashTaskInfoV2 task) {
        if (task == null || ((int) task.getMoney() != binding.progressBar.getProgress())) {
            animateProgress(task == null ? 0 : binding.progressBar.getProgress(), task.getMoney());
        } else {
            binding.progressBar.setProgress((int) task.getMoney());
            binding.noticeText.setText("$" + MoneyFormatter.format(task.getMoney(), 1));
        }

        // The marker sits along the bar at money out of 100; for example, $25 gives a horizontal
        // bias of 0.25.
        ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) binding.iconOne.getLayoutParams();
        float ratio = task.getMoney() / 100;
        iconParams.horizontalBias = ratio;

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.statusText.getLayoutParams();
        // Keeps statusText, centered on the marker, inside the bar's edges. For example, with a
        // 400 px bar, ratio 0.1 and a 120 px label, 40 < 60, so leftMargin is 60 - 40 = 20. Near
        // the right end the same shift goes to rightMargin instead.
        if (binding.progressBar.getWidth() * ratio < binding.statusText.getWidth() * 0.5f) {
            params2.leftMargin = (int) (binding.statusText.getWidth() * 0.5f - ratio * binding.progressBar.getWidth());
            params2.rightMargin = 0;
        } else if (binding.progressBar.getWidth() * ratio > (binding.progressBar.getWidth() - binding.statusText.getWidth() * 0.5f)) {
            params2.rightMargin = (int) (binding.statusText.getWidth() * 0.5f - (1.0f - ratio) * binding.progressBar.getWidth());
            params2.leftMargin = 0;
        } else {
            params2.leftMargin = 0;
            params2.rightMargin = 0;
        }
        binding.iconOne.setLayoutParams(iconParams);
        // Shows the difference to $100; for example, $25 gives $75.
        binding.statusText.setText(getString(R.string.daily_cash_difference, "$" + NumberFormatUtil.formatMoney(100 - task.getMoney())));
    }

    /**
     * One check-in day: its number, whether it has been reached, and its reward multiplier.
     */
    class DayItem {
        boolean placeholder;
        boolean reached;
        int day;
        int reward;

        public DayItem(int day, boolean reached, boolean placeholder, int reward) {
            this.day = day;
            this.reached = reached;
            this.placeholder = placeholder;
            this.reward = reward;
        }
    }

    /**
     * cellWidth is 15% of the list width measured when the holder is created, so it depends on the
     * list having been laid out by then.
     */
    private class DayViewHolder extends BaseViewHolder<DayItem, ListItemBinding> {
        private int cellWidth = (int) (DailyCashTaskClaimActivity.this.binding.recyclerView.getWidth() * 0.15f);
        private int firstCellWidth = DimenUtils.dp2px(28);

        public DayViewHolder(ListItemBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void setItem(DayItem item) {
            super.setItem(item);
            int position = this.getAdapterPosition();
            binding.getRoot().setVisibility(View.VISIBLE);
            // The first cell is a fixed 28 dp wide and shows no divider; every other cell uses
            // cellWidth.
            if (position == 0) {
                DailyCashTaskClaimActivity.DayViewHolder.this.itemView.getLayoutParams().width = DailyCashTaskClaimActivity.DayViewHolder.this.firstCellWidth;
                binding.divider.setVisibility(View.GONE);
            } else {
                DailyCashTaskClaimActivity.DayViewHolder.this.itemView.getLayoutParams().width = DailyCashTaskClaimActivity.DayViewHolder.this.cellWidth;
                binding.divider.setVisibility(View.VISIBLE);
            }

            if (item.placeholder) {
                binding.titleText.setText(null);
                binding.titleText.setBackgroundResource(R.mipmap.img_sign_in_forget);
                binding.divider.setSelected(false);
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.titleText.setBackgroundResource(R.drawable.ic_daily_day_icon_unclaimed);
                // Reached days show the icon instead of a multiplier; other days show "×" followed
                // by the reward, such as ×2.
                if (item.reached) {
                    binding.titleText.setSelected(true);
                    binding.subtitleText.setSelected(true);
                    binding.divider.setSelected(true);
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.titleText.setText(null);
                } else {
                    binding.titleText.setText("\u00d7" + item.reward);
                    binding.titleText.setSelected(false);
                    binding.subtitleText.setSelected(false);
                    binding.subtitleText.setText(String.valueOf(item.day));
                    binding.divider.setSelected(false);
                    binding.icon.setVisibility(View.GONE);
                }
            }
            // The day number is set for every item, including reached and placeholder ones.
            binding.subtitleText.setText(String.valueOf(item.day));
        }
    }

    /**
     * Binds each DayItem by passing it to DayViewHolder.setItem.
     */
    private class DayAdapter extends BaseQuickAdapter<DayItem, DayViewHolder> {
        public DayAdapter(List<DayItem> items) {
            super(items);
        }

        @Override
        protected void convert(DayViewHolder holder, DayItem item) {
            holder.setItem(item);
        }

        @Override
        protected DayViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new DayViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
