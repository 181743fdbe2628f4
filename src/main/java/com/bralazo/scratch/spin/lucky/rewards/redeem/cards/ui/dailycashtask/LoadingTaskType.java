/*
 * A daily task that opens the loading screen with form type 2 and whose progress is today's raffle
 * count, measured against a limit of 1.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;

public class LoadingTaskType extends CashTaskConfig {

    public LoadingTaskType(int type) {
        super(type);
    }

    /**
     * Uses the same flags as the scratch task's launch, so an existing LoadingActivity is brought
     * forward and receives the new intent; only the form type extra differs.
     */
    @Override
    protected void launch(FragmentActivity activity) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_FORM_TYPE", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, LoadingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getProgress() {
        return RaffleManager.getTodayCount();
    }

    @Override
    public int getLimit() {
        return 1;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_luck_box;
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_loading_task_btn;
    }

    @Override
    public int getTitleRes() {
        return R.string.free_paid_lottery;
    }

}
