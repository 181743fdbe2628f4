/*
 * Daily cash task entry for the golden eggs game. It opens GoldenEggsActivity, reports today's
 * used count from GoldenEggsConfig as progress, and fixes its target amount from its position
 * index.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.GoldenEggsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs.GoldenEggsActivity;

public class GoldenEggsTask extends CashTaskConfig {

    private int rewardThreshold;

    public GoldenEggsTask(int arrayIndex) {
        super(arrayIndex);
        // Index 2 gives 6. Any index where (index - 7) % 4 == 0 gives 9, such as 7, 11, or 3,
        // since Java's -4 % 4 is 0. Every other index gives 90, for example 0, because -7 % 4 is
        // -3.
        if(arrayIndex == 2) {
            rewardThreshold = 6;
        } else if(arrayIndex == 7) {
            rewardThreshold = 9;
        } else if((arrayIndex - 7) % 4 == 0) {
            rewardThreshold = 9;
        } else {
            rewardThreshold = 90;
        }
    }

    @Override
    protected void openTarget(FragmentActivity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, GoldenEggsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getRewardCount() {
        return GoldenEggsConfig.getInstance().getDailyUsedCount();
    }

    @Override
    public int getRewardAmount() {
        return rewardThreshold;
    }

    @Override
    public int getIconRes() {
        return R.mipmap.img_sign_in_lucky_eggs;
    }

    @Override
    public int getBackgroundRes() {
        return R.mipmap.img_sign_task_lucky_eggs;
    }

    @Override
    public int getTitleRes() {
        return R.string.golden_eggs_task_title;
    }
}
