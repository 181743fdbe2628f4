/*
 * Runs when a HomeFragment dialog is dismissed. It clears the first coin and money guide flags,
 * zeroes the stored coin and money values, and credits 100000 coins as first_gift through the
 * host's loading activity. It also grants three free turntable spins, marks the first scratch card
 * as used, and posts FirstGiftDoneEvent three seconds later.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.content.DialogInterface;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.TurntableConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog.ScratchCardHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model.FirstGiftDoneEvent;

import org.greenrobot.eventbus.EventBus;

class DismissListener implements BaseDialogFragment.DismissCallback {
    final HomeFragment owner;

    DismissListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed(DialogInterface dialog) {
        // All of this is skipped when the host has no loading activity, so no flags change and no
        // coins are credited.
        if (owner.loadingActivity != null) {
            SettingsStore.saveFirstCoinGuide(false);
            SettingsStore.saveFirstMoneyGuide(false);
            SettingsStore.setCoinValue(0);
            SettingsStore.setMoneyValue(0f);
            DailyStatistics.getInstance().setTimeOutEventSent(true);
            owner.loadingActivity.collectCoins(100000, "first_gift");

            // Both delayed actions are posted on the home root view. Counting from the dismissal,
            // the reward dialog opens after 1.5 s and FirstGiftDoneEvent is posted after 3 s.
            if (SettingsStore.isServerShieldOn()) {
                owner.binding.getRoot().postDelayed(() -> BigRewardDialog.newInstance(owner.getFragmentManager()).showDefault(), 1500);
            }

            TurntableConfig.getInstance().setFreeCountAny(3);
            owner.binding.getRoot().postDelayed(() -> EventBus.getDefault().post(new FirstGiftDoneEvent()), 3000);
            ScratchCardHelper.setFirstUsed(true);
        }
    }
}
