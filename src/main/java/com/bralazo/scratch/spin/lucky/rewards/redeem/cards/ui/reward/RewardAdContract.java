/*
 * Contract for a reward source: attach it to an activity and a coin listener, load, check
 * readiness, claim with a success callback, and release it on destroy.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import android.app.Activity;

public interface RewardAdContract {

    void loadAd();

    void attach(Activity context, CoinListener listener);

    void claimReward(int bonus, SuccessCallback callback);

    boolean isReady();

    void onDestroy();

    interface SuccessCallback {
        void onSuccess();
    }
}
