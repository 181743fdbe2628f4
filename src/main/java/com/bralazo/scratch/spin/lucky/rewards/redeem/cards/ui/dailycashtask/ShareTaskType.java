/*
 * A one-time daily task. Launching it passes an invite message to ShareUtils and records the share
 * as done, and progress reads that stored flag as 0 or 1 against a limit of 1.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ShareUtils;

public class ShareTaskType extends CashTaskConfig {

    public ShareTaskType(int type) {
        super(type);
    }


    @Override
    protected void launch(FragmentActivity activity) {
        // The link placed in the message depends on whether cash features are enabled; the message
        // also carries the user's invite code.
        String url = SettingsStore.isCashEnabled()
                ? "https://go.onelink.me/app/sharelink"
                : "https://play.google.com/store/apps/details?id=com.example.app";

        ShareUtils.share(
                activity,
                activity.getString(R.string.myScratch),
                activity.getString(R.string.I_won_money_on_Scratch,
                        UserStorage.getInviteCode(),
                        url));

        // Completion is saved as soon as ShareUtils.share returns, with no check of the share
        // outcome.
        DailyCashTaskConfig.getInstance().saveShareComplete();
    }

    /**
     * Returns 1 once saveShareComplete has run and 0 before, so a single share fills the limit.
     */
    @Override
    public int getProgress() {
        return DailyCashTaskConfig.getInstance().isShareComplete() ? 1 : 0;
    }

    /**
     * The icon and the background use the same drawable.
     */
    @Override
    public int getIconRes() {
        return R.drawable.icon_dialog_play;
    }

    @Override
    public int getBackgroundRes() {
        return R.drawable.icon_dialog_play;
    }

    @Override
    public int getTitleRes() {
        return R.string.invite_your_friends;
    }

    @Override
    public int getLimit() {
        return 1;
    }

}
