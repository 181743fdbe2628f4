/*
 * A daily scratch task: launching it opens the loading screen, progress is today's scratch card
 * use count, and the target grows with the type.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;

public class LevelTaskType extends CashTaskConfig {

    private int amount;

    /**
     * Type 1 needs 3 scratches, 2 needs 10, 3 needs 15 and 4 needs 20. Any other value, including
     * 0 or anything above 4, needs 30.
     */
    public LevelTaskType(int type) {
        super(type);
        switch (type) {
            case 1:
                amount = 3;
                break;
            case 2:
                amount = 10;
                break;
            case 3:
                amount = 15;
                break;
            case 4:
                amount = 20;
                break;
            default:
                amount = 30;
                break;
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP removes the activities above an existing LoadingActivity and hands
     * that instance this intent instead of creating a new one. The form type extra here is 0.
     */
    @Override
    protected void launch(FragmentActivity activity) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_FORM_TYPE", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, LoadingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getProgress() {
        return ScratchCardHelper.getTodayUseCount();
    }

    @Override
    public int getLimit() {
        return amount;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_scratch_scratch_task;
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_scratch_task_btn;
    }

    @Override
    public int getTitleRes() {
        return R.string.scratch3;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.claim_many_times_to_get_paid;
    }
}
