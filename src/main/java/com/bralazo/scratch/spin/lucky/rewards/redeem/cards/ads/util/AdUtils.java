/*
 * Shows a rewarded ad through AdsManager and turns its listener events into four optional
 * Runnables. show() checks the network first; offline, it shows a DismissDialogFragment whose
 * dismissal runs internetErrorRun, and no ad is requested. Online, load and start run loadedRun,
 * load failure and error run errorRun, close runs closeRun, and clicks only log. isLowResource()
 * compares the stored coin and money balances with fixed limits.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

public class AdUtils {
    public static void show(Runnable closeRun, Runnable errorRun, Runnable internetErrorRun,
                            Runnable loadedRun, AppCompatActivity activity) {
        if (!ApiClient.isNetworkAvailable(activity.getApplicationContext())) {
            showDialog(internetErrorRun, activity);
            return;
        }
        // Any Runnable may be null; each is checked before it runs.
        AdsManager.getInstance().showRewardedAd(activity, new AdLoadListener() {

            @Override
            public void onAdLoaded() {
                AdLogger.logInfo("AdUtils onLoaded");
                if (loadedRun != null) {
                    loadedRun.run();
                }
            }

            @Override
            public void onAdReady(boolean success) {
                // The success flag is not read; errorRun runs whatever value arrives.
                AdLogger.logInfo("AdUtils onFailed");
                if (errorRun != null) {
                    errorRun.run();
                }
            }

            @Override
            public void onAdClosed() {
                AdLogger.logInfo("AdUtils onClosed");
                if (closeRun != null) {
                    closeRun.run();
                }
            }

            @Override
            public void onError() {
                AdLogger.logInfo("AdUtils onError");
                if (errorRun != null) {
                    errorRun.run();
                }
            }

            @Override
            public void onStart() {
                AdLogger.logInfo("AdUtils onStart");
                // loadedRun may run twice for one ad, once on load and again on start.
                if (loadedRun != null) {
                    loadedRun.run();
                }
            }

            @Override
            public void onAdClicked() {
                AdLogger.logInfo("AdUtils onClick");
            }
        });
    }

    private static void showDialog(Runnable internetErrorRun, AppCompatActivity activity) {
        DismissDialogFragment dialogFragment = DismissDialogFragment.newInstance(activity.getSupportFragmentManager());
        dialogFragment.setDismissCallback(dialog -> {
            if (internetErrorRun != null) {
                internetErrorRun.run();
            }
        });
        dialogFragment.showDefault();
    }

    public static boolean isLowResource() {
        // True when coins exceed 6,000,000 or money exceeds six times the dollar reward multiple;
        // a multiple of 0.5 puts the money limit at 3.0.
        return SettingsStore.getCoinValue()>6000000
                || SettingsStore.getMoneyValue() > SettingsStore.getDollarRewardMultiple() * 6.0F;
    }
}
