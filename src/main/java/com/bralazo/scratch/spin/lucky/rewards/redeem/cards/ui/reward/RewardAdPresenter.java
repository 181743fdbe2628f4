/*
 * Implements RewardAdContract with the Fyber SDK. attach stores the activity and listener, starts
 * the SDK and requests an offer wall, keeping the intent it returns. loadAd asks for the virtual
 * currency delta and passes a positive delta to the listener as whole coins. claimReward calls the
 * success callback at once, and isReady always returns true. onDestroy drops the activity and
 * listener, so loadAd needs a non-null attach and must not run after onDestroy.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.fyber.requesters.VirtualCurrencyRequester;

import java.util.Objects;

public class RewardAdPresenter implements RewardAdContract {
    private Activity activity;
    private Intent rewardIntent;
    private CoinListener listener;

    @Override
    public void attach(Activity context, CoinListener listener) {
        this.activity = context;
        this.listener = listener;
        // Both fields are stored even when the activity is null, but the SDK is only started with
        // a non-null activity.
        if (context == null) {
            return;
        }
        try {
            String appid = "YOUR_APP_ID";
            String securityToken = "YOUR_SECURITY_TOKEN";
            com.fyber.Fyber sdk = com.fyber.Fyber.with(appid, context);
            sdk.withSecurityToken(securityToken);
            sdk.start();

            OfferWallRequester.create(new RequestCallback() {
                @Override
                public void onAdAvailable(Intent intent) {
                    // The intent is kept for later use; a request error leaves any earlier intent
                    // in place.
                    rewardIntent = intent;
                }

                @Override
                public void onRequestError(RequestError offerError) {
                }
            }).request(context.getApplicationContext());
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException during setup is logged; requireNonNull throws if that
            // exception has no message.
            String errorMessage = iae.getLocalizedMessage();
            Log.d("TAG", Objects.requireNonNull(errorMessage));

        }
    }

    @Override
    public void loadAd(){
        VirtualCurrencyCallback transactionListener = new VirtualCurrencyCallback() {
            @Override
            public void onSuccess(VirtualCurrencyResponse result) {
               // The delta is cast to int, so 2.7 coins pass on as 2. A delta of zero or less is
               // ignored.
               double m = result.getDeltaOfCoins();
               // Copied to a local, so the null check and the call use the same listener even if
               // onDestroy clears the field.
               CoinListener current = listener;
               if(m > 0 && current != null){
                   current.onCoinsEarned((int) m);
               }
            }

            @Override
            public void onError(com.fyber.currency.VirtualCurrencyErrorResponse err) {}

            @Override
            public void onRequestError(RequestError err) {}
        };

        // Needs the activity from attach; it is null before attach and after onDestroy.
        VirtualCurrencyRequester.create(transactionListener).request(activity.getApplicationContext());
    }


    @Override
    public void claimReward(int bonus, SuccessCallback callback) {
        // Completes at once and does not use the bonus amount.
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
        listener = null;
        activity = null;
    }
}
