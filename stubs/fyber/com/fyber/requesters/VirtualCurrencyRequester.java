// Stand-in for the Fyber SDK, which no registry here serves (the code's d.d.j.i_2): asks how many coins were
// earned since the last request and answers on the main Looper. The coins are those of the offers
// completed on the stand-in offer wall (OfferWallActivity) since the last answer.
package com.fyber.requesters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.Fyber;
import com.fyber.currency.VirtualCurrencyResponse;

public class VirtualCurrencyRequester {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final VirtualCurrencyCallback callback;
    private static double earned;

    static synchronized void credit(double coins) {
        earned += coins;
    }

    private static synchronized double takeEarned() {
        double delta = earned;
        earned = 0;
        return delta;
    }

    private VirtualCurrencyRequester(VirtualCurrencyCallback callback) {
        this.callback = callback;
    }

    public static VirtualCurrencyRequester create(VirtualCurrencyCallback callback) {
        return new VirtualCurrencyRequester(callback);
    }

    public void request(final Context context) {
        final Fyber fyber = Fyber.getStarted();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (context == null) {
                    callback.onRequestError(RequestError.NULL_CONTEXT_REFERENCE);
                } else if (fyber == null) {
                    callback.onRequestError(RequestError.SDK_NOT_STARTED);
                } else {
                    callback.onSuccess(new VirtualCurrencyResponse(takeEarned()));
                }
            }
        });
    }
}
