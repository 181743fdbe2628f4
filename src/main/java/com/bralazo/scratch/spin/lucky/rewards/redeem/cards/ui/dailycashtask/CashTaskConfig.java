package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * One daily cash task: its type number, the screen that plays it, its progress today against its
 * target, and its art and texts. The subclasses name the same members two ways (launch or
 * openTarget, getProgress or getRewardCount, getLimit or getRewardAmount); each pair stands for one
 * value here, and every subclass overrides one member of each pair.
 */
public abstract class CashTaskConfig {

    protected final int type;

    public CashTaskConfig(int type) {
        this.type = type;
    }

    protected void launch(FragmentActivity activity) {
    }

    protected void openTarget(FragmentActivity activity) {
        launch(activity);
    }

    public void start(FragmentActivity activity) {
        openTarget(activity);
    }

    public int getProgress() {
        return getRewardCount();
    }

    public int getRewardCount() {
        return getProgress();
    }

    public int getLimit() {
        return getRewardAmount();
    }

    public int getRewardAmount() {
        return getLimit();
    }

    public int getTarget() {
        return getLimit();
    }

    public boolean isCompleted() {
        return getProgress() >= getTarget();
    }

    public int getButtonText() {
        return isCompleted() ? R.string.daily_task_done : R.string.daily_task_go;
    }

    public abstract int getIconRes();

    public abstract int getBackgroundRes();

    public abstract int getTitleRes();

    public int getDescriptionRes() {
        return 0;
    }
}
