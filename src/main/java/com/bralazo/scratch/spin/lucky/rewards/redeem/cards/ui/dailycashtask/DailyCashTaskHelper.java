/*
 * Static entry points for the daily cash task: a gate that decides whether the claim flow may
 * open, a factory that turns a numeric type into its CashTaskConfig subclass, and an index of
 * stored tasks by id.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class DailyCashTaskHelper {

    /**
     * Shows nothing when isClaimAvailable is false, or when isDismiss is true and the stored
     * inited flag is 1. Otherwise an active task opens the claim activity as single top, and an
     * inactive one shows the chest reward dialog.
     */
    public static void openClaimFlow(FragmentActivity activity, boolean isDismiss) {
        if (!DailyCashTaskHelper.isClaimAvailable()) {
            return;
        }

        if (isDismiss && UserStorage.getDailyCashTaskInited() == 1) {
            return;
        }

        if (UserStorage.isDailyCashTaskActive()) {
            Intent intent = new Intent(activity, DailyCashTaskClaimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } else {
            ChestRewardDialog dialog = ChestRewardDialog.newInstance(activity.getSupportFragmentManager());
            dialog.showDefault();
        }
    }

    public static boolean isClaimAvailable() {
        return SettingsStore.isDailyCashTaskEnabled()
                && SettingsStore.isCashEnabled()
                && !UserStorage.isDailyCashTaskMoneyLimit();
    }

    /**
     * Any type of 1 or less, including 0 and negatives, becomes a share task; types 2 to 7 are
     * then matched one by one.
     */
    public static CashTaskConfig createTaskType(int type) {
        if (type <= 1) {
            return new ShareTaskType(type);
        }

        if (type == 2) {
            return new GoldenEggsTask(type);
        }

        if (type == 3) {
            return new CommonRewardTaskType(type);
        }

        if (type == 4) {
            return new LoadingTaskType(type);
        }

        if (type == 5) {
            return new LuckyGameTask(type);
        }

        if (type == 6) {
            return new CommonRewardTaskType(type);
        }

        if (type == 7) {
            return new GoldenEggsTask(type);
        }
        // After type 7 the task kinds repeat in a cycle of four
        int flag = (type - 7) % 4;
        // Examples: type 8 gives 1, a common reward task; 9 gives 2, a loading task; 10 gives 3, a
        // lucky game; 11 gives 0 and falls through to golden eggs.
        if (flag == 1) {
            return new CommonRewardTaskType(type);
        }
        if (flag == 2) {
            return new LoadingTaskType(type);
        }
        if (flag == 3) {
            return new LuckyGameTask(type);
        }

        return new GoldenEggsTask(type);
    }

    /**
     * A later entry with the same task id replaces the earlier one, and an empty list gives an
     * empty map.
     */
    public static HashMap<Integer, TaskInfo> getTaskMap() {
        HashMap<Integer, TaskInfo> taskMap = new HashMap<>();
        ArrayList<TaskInfo> allTasks = DailyCashTaskConfig.getInstance().loadTaskInfo();
        if (!allTasks.isEmpty()) {
            for (TaskInfo taskInfo : allTasks) {
                taskMap.put(taskInfo.getTaskId(), taskInfo);
            }
        }
        return taskMap;
    }

    public static CashTaskConfig createLevelTask(int type) {
        return new LevelTaskType(type);
    }
}
