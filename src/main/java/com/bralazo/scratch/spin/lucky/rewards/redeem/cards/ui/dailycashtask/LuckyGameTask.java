/*
 * Daily cash task entry for the lucky game. It opens LuckyActivity, reports today's play count
 * from LuckyGameStorage as progress, and fixes its target amount from its position index.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.lucky.LuckyActivity;

public class LuckyGameTask extends CashTaskConfig {

    private int rewardThreshold;

    public LuckyGameTask(int arrayIndex) {
        super(arrayIndex);

        // Index 5 gives 15 and index 6 gives 20. The modulo branch only matches 10, 14, 18 and so
        // on, because Java keeps the dividend's sign: (6 - 7) % 4 is -1, never 3. Anything else,
        // such as 8, gives 100.
        if(arrayIndex == 5) {
            rewardThreshold = 15;
        } else if(arrayIndex == 6) {
            rewardThreshold = 20;
        } else if((arrayIndex - 7) % 4 == 3) {
            rewardThreshold = 20;
        } else {
            rewardThreshold = 100;
        }

    }

    @Override
    protected void openTarget(FragmentActivity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LuckyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getRewardCount() {
        return LuckyGameStorage.getLuckyTodayCount();
    }

    @Override
    public int getRewardAmount() {
        return rewardThreshold;
    }

    @Override
    public int getIconRes() {
        return R.mipmap.img_sign_in_lucky_doll;
    }

    @Override
    public int getBackgroundRes() {
        return R.mipmap.img_sign_task_lucky_gifts;
    }

    @Override
    public int getTitleRes() {
        return R.string.lucky_game_task_title;
    }
}
