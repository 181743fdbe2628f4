/*
 * A daily cash task that opens the spin screen and measures progress as today's spin count against
 * a target chosen from the task type.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.CommonRewardActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin.SpinFragment;

public class CommonRewardTaskType extends CashTaskConfig {

    private int amount;

    /**
     * The target depends on the type: 3 needs 10, 6 needs 20, a type whose (type - 7) % 4 is 1
     * needs 20, and any other type needs 100. For example, type 12 gives (12 - 7) % 4 = 1, so its
     * target is 20.
     */
    public CommonRewardTaskType(int type) {
        super(type);
        if (type == 3) {
            amount = 10;
        } else if (type == 6) {
            amount = 20;
        } else if ((type - 7) % 4 == 1) {
            amount = 20;
        } else {
            amount = 100;
        }
    }

    @Override
    protected void launch(FragmentActivity activity) {
        CommonRewardActivity.start(activity, SpinFragment.class);
    }

    @Override
    public int getProgress() {
        return TurntableConfig.getInstance().getTodayCount();
    }

    @Override
    public int getLimit() {
        return amount;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_spin_task;
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.bg_claim_task_btn;
    }

    @Override
    public int getTitleRes() {
        return R.string.represent_spin_title;
    }

}
