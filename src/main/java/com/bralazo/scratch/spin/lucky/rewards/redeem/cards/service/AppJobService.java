/*
 * Runs timed background work through JobScheduler: static methods schedule one-shot jobs under
 * fixed ids, and onStartJob branches on the id. Each scheduler builds a persisted, any-network job
 * with equal minimum latency and override deadline, cancelling the same id first, so each id has
 * at most one pending job and a new call restarts its timer. 4097 always reschedules itself and
 * 4103 does while a claim is available; the others run once per scheduling. For 4103 the service
 * is its own cash task view: the presenter reports back through setPresenter, which turns the
 * result into time-of-day bonus notifications.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.NotificationConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ServiceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.restrict.RestrictionChecker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter.CashTaskPresenterImpl;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.DailyCashTaskHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class AppJobService extends JobService implements CashTaskView {
    /**
     * Schedules any job id to run about millis milliseconds from now; because latency and deadline
     * are equal, the deadline lets the job run at that point even if the network constraint is not
     * met.
     */
    public static void scheduleJob(int jobId, long millis) {
        JobInfo info = new JobInfo.Builder(jobId,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(millis)
                .setOverrideDeadline(millis)
                .setPersisted(true)
                .build();
        // getSystemService can return null, in which case nothing is scheduled and the call
        // quietly does nothing; the other schedulers follow the same pattern.
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            // Cancelling first drops any pending job with this id, so calling again restarts the
            // timer rather than keeping the earlier one.
            scheduler.cancel(jobId);
            scheduler.schedule(info);
        }
    }
    /**
     * Shows the reminder for a fired job id. Scratch and slot reminders are capped: each showing
     * increments a stored counter, and none is shown once the counter reaches the configured
     * limit. For example, with a limit of 3 and a count of 2, one notification is shown and 3 is
     * saved; the next run shows nothing. The coins reminder is not counted.
     */
    private void handleAlarm(int jobId) {
        // When blocked, nothing is shown and no counter changes.
        if (RestrictionChecker.isBlocked()) {
            return;
        }
        NotificationConfig config = ConfigStore.getNotification();
        // 4098: scratch reminder, 4099: slot reminder, 4101: daily coins reminder
        if (jobId == 4098) {
            int count = SettingsStore.getScratchNotifyCount();
            if (count < config.getScratchCount()) {
                NotificationHelper.showGameNotification(4098);
                count++;
                SettingsStore.saveScratchNotifyCount(count);
            }
        } else if (jobId == 4099) {
            int count = SettingsStore.getSlotCount();
            if (count < config.getSlotCount()) {
                NotificationHelper.showGameNotification(4099);
                count++;
                SettingsStore.saveSlotCount(count);
            }
        } else if (jobId == 4101) {
            // The coins reminder job 4101 posts under notification id 4102, not under its job id.
            NotificationHelper.showGameNotification(4102);
        }
    }
    /**
     * Arms the daily cash check for 20 * 60 * 1000 = 1,200,000 ms, 20 minutes, but only while a
     * claim is available; otherwise it returns without touching any pending 4103.
     */
    public static void scheduleDailyCashJob() {
        if (!DailyCashTaskHelper.isClaimAvailable()) {
            return;
        }
        JobInfo info = new JobInfo.Builder(4103,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(20 * 60 * 1000)
                .setOverrideDeadline(20 * 60 * 1000)
                .setPersisted(true)
                .build();
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(4103);
            scheduler.schedule(info);
        }
    }
    /**
     * Arms the coins reminder for 120 * 60 * 1000 = 7,200,000 ms, two hours, only when coins are
     * claimable; nothing reschedules it when it fires.
     */
    public static void scheduleReminderJob() {
        if (!DailyCoinsConfig.getInstance().hasClaimable()) {
            return;
        }
        JobInfo info = new JobInfo.Builder(4101,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(120 * 60 * 1000)
                .setOverrideDeadline(120 * 60 * 1000)
                .setPersisted(true)
                .build();
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(4101);
            scheduler.schedule(info);
        }
    }
    /**
     * Called as the home screen is built: schedules the reminders whose own checks pass, the
     * daily coins reminder 4101 and the daily cash check 4103.
     */
    public static void schedule() {
        scheduleReminderJob();
        scheduleDailyCashJob();
    }
    /** Called as the app exits: the slot reminder 4099 comes after the app is left. */
    public static void stopJobs() {
        // 60 * 60 * 1000 = 3,600,000 ms is one hour; each exit replaces the pending 4099, so
        // repeated exits push the reminder back.
        scheduleJob(4099, 60 * 60 * 1000);
    }
    /**
     * Arms the hourly keep-alive check; onStartJob calls this again on every 4097 run, so the
     * chain repeats until 4097 is cancelled.
     */
    public static void scheduleKeepAliveJob() {
        JobInfo info = new JobInfo.Builder(4097,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(60 * 60 * 1000)
                .setOverrideDeadline(60 * 60 * 1000)
                .setPersisted(true)
                .build();
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(4097);
            scheduler.schedule(info);
        }
    }
    /**
     * Refreshes daily state on every firing, then dispatches on the job id; an unknown id only
     * refreshes. Returning false marks the job finished as soon as this method returns.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        DailyStatistics.getInstance().refreshDailyState();
        if (params.getJobId() == 4097) {
            // Starts the keep-alive service only if it is not already running, then rearms the
            // hourly check either way.
            if (!ServiceUtils.isServiceRunning(MoneyApplication.getAppContext(), KeepService.class)) {
                KeepService.startKeepAlive(MoneyApplication.getAppContext());
            }
            scheduleKeepAliveJob();
        } else if (params.getJobId() == 4098) {
            handleAlarm(4098);
        } else if (params.getJobId() == 4099) {
            handleAlarm(4099);
        } else if (params.getJobId() == 4100) {
            // Shows the golden eggs alarm once the freeze period has passed, allowing up to 5000
            // ms early: with a limit of 600,000 and a freeze start 596,000 ms ago, 596,000 >
            // 595,000 and the alarm fires. If the check fails, nothing is reset and nothing is
            // rescheduled.
            long deltaTime = TimeManager.getInstance().getCurrentTime() - GoldenEggsConfig.getInstance().getFreezeStartTime();
            boolean needShow = deltaTime > GoldenEggsConfig.getInstance().getFreezeTimeLimit() - 5000L;
            if (needShow) {
                GoldenEggsConfig.getInstance().setOpenedEggs(null);
                // Profile 1 here, against the -1 set when scheduling, records that the alarm went
                // off; the string event reaches EventBus subscribers of String.
                GoldenEggsConfig.getInstance().setTimeLimitAlarmProfile(1);
                EventBus.getDefault().post("GOLDEN_EGGS_ALARM");
            }
        } else if (params.getJobId() == 4101) {
            handleAlarm(4101);
        } else if (params.getJobId() == 4103) {
            if (DailyCashTaskHelper.isClaimAvailable()) {
                // The presenter is created and attached once per service instance, with this
                // service as its view, and is reused on later 4103 runs.
                if (dailyTask == null) {
                    dailyTask = new CashTaskPresenterImpl();
                    dailyTask.attach(this, null);
                }
                dailyTask.loadCashTask();
                // Rearms the 20-minute check; once no claim is available, that call returns
                // without scheduling.
                scheduleDailyCashJob();
            }
        }
        return false;
    }
    /**
     * Returning false asks the system not to retry a job stopped before it finished.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
    @Override
    public Context getViewContext() {
        return getApplicationContext();
    }
    /**
     * Null until the first 4103 run on this instance.
     */
    private CashTaskPresenterImpl dailyTask;
    /**
     * The loading, error and empty callbacks have no screen to update in a background job, so they
     * do nothing.
     */
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void showNetworkError() {
    }
    @Override
    public void showEmptyState() {
    }
    @Override
    public void setPresenter(CashTaskInfoV2 taskV2) {
        LogUtil.debug("", taskV2.toString());
        if (taskV2.getTaskState() == 1) {
            Calendar cal = new GregorianCalendar();
            cal.setTimeInMillis(TimeManager.getInstance().getCurrentTime());
            // The hour comes from TimeManager's time in the default time zone; the windows are
            // inclusive, so hour 9 covers 9:00 to 9:59.
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            HashMap<Integer, TaskInfo> map = DailyCashTaskHelper.getTaskMap();
            // Reminders are sent once per time window: morning, afternoon and evening
            if (hour >= 7 && hour <= 9) {
                boolean ads = DailyCashTaskConfig.getInstance().isBigRewardNotify();
                if (ads) {
                    TaskInfo info = map.get(2);
                    // The flag is cleared even when task 2 is missing or complete, so later
                    // morning checks send nothing.
                    DailyCashTaskConfig.getInstance().setBigRewardNotify(false);
                    if (info != null && !info.isComplete()) {
                        NotificationHelper.showDailyBonusNotification(4105, 0);
                    }
                }
            } else if (hour >= 14 && hour <= 16) {
                boolean ads = DailyCashTaskConfig.getInstance().isFirstTimeNotify();
                if (ads) {
                    DailyCashTaskConfig.getInstance().setFirstTimeNotify(false);
                    // Tasks 1 to 4 are checked, and a missing entry counts as incomplete; the
                    // notification call is made once per such task with the same arguments, so at
                    // 15:00 with only tasks 1 and 3 incomplete it runs twice.
                    for (int i = 1; i <= 4; i++) {
                        TaskInfo task = map.get(i);
                        if (task == null || !task.isComplete()) {
                            NotificationHelper.showDailyBonusNotification(4105, 1);
                        }
                    }
                }
            } else if (hour >= 19 && hour <= 21) {
                boolean ads = DailyCashTaskConfig.getInstance().isSecondTimeNotify();
                if (ads) {
                    DailyCashTaskConfig.getInstance().setSecondTimeNotify(false);
                    // Same check as the afternoon window, using the evening variant 2.
                    for (int i = 1; i <= 4; i++) {
                        TaskInfo task = map.get(i);
                        if (task == null || !task.isComplete()) {
                            NotificationHelper.showDailyBonusNotification(4105, 2);
                        }
                    }
                }
            }
        }
    }
    /**
     * Arms the golden eggs alarm millis from now and sets the profile to -1, which stays until a
     * firing passes the freeze check in onStartJob.
     */
    public static void scheduleGoldenEggsJob(long millis) {
        GoldenEggsConfig.getInstance().setTimeLimitAlarmProfile(-1);
        JobInfo info = new JobInfo.Builder(4100,
                new ComponentName(MoneyApplication.getAppContext(), AppJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(millis)
                .setOverrideDeadline(millis)
                .setPersisted(true)
                .build();
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(4100);
            scheduler.schedule(info);
        }
    }
    /**
     * Cancelling an id with no pending job does nothing.
     */
    public static void cancelJob(int jobId) {
        JobScheduler scheduler = (JobScheduler) MoneyApplication.getAppContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            scheduler.cancel(jobId);
        }
    }
}
