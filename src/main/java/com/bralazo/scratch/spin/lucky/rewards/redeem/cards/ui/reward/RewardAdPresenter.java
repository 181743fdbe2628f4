package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import d.d.f.b_2;
import d.d.j.d_2;
import d.d.j.e_2;
import d.d.j.f_2;
import d.d.j.h_2;
import d.d.j.i_2;

import java.util.Objects;

/**
 * RewardAdContract backed by the reward SDK. Earned coins go to the CoinListener passed to attach.
 */
public class RewardAdPresenter implements RewardAdContract {
    private Activity activity;
    private Intent rewardIntent;
    private CoinListener listener;

    @Override
    public void attach(Activity context, CoinListener listener) {
        this.activity = context;
        this.listener = listener;
        // Both fields are stored even when context is null. SDK setup is then skipped, and loadAd
        // needs a non-null activity.
        if (context == null) {
            return;
        }
        try {
            String appid = "YOUR_APP_ID";
            String securityToken = "YOUR_SECURITY_TOKEN";
            d.d.a_2 sdk = d.d.a_2.a(appid, context);
            sdk.a(securityToken);
            sdk.a();

            d_2.a(new e_2() {
                @Override
                public void a(Intent intent) {
                    // The delivered intent is kept in rewardIntent. The error callback leaves it
                    // unchanged.
                    rewardIntent = intent;
                }

                @Override
                public void a(f_2 offerError) {
                }
            }).a(context.getApplicationContext());
        } catch (IllegalArgumentException iae) {
            String errorMessage = iae.getLocalizedMessage();
            Log.d("TAG", Objects.requireNonNull(errorMessage));

        }
    }

    @Override
    public void loadAd(){
        h_2 transactionListener = new h_2() {
            @Override
            public void a(b_2 result) {
               // Only positive amounts reach the listener. The int cast drops the fraction, so
               // 12.7 becomes 12 coins.
               double m = result.c();
               if(m > 0){
                   listener.onCoinsEarned((int) m);
               }
            }

            @Override
            public void a(d.d.f.a_2 err) {}

            @Override
            public void a(f_2 err) {}
        };

        // Requires attach with a non-null activity, and no onDestroy since then.
        i_2.a(transactionListener).a(activity.getApplicationContext());
    }


    @Override
    public void claimReward(int bonus, SuccessCallback callback) {
        if(callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops the activity and listener references. attach must run again before loadAd.
        listener = null;
        activity = null;
    }
}
