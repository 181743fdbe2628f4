// Stand-in for the Fyber SDK, which no registry here serves (the code's d.d.j.d_2): asks for the offer wall
// and hands back, on the main Looper, the Intent that would open it.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.Fyber;

public class OfferWallRequester {

    /** Action of the Intent handed to onAdAvailable; the stand-in OfferWallActivity answers it. */
    public static final String ACTION_OFFER_WALL = "com.fyber.ads.ofw.OFFER_WALL";
    public static final String EXTRA_APP_ID = "appId";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public void request(Context context) {
        final Fyber fyber = Fyber.getStarted();
        final Context appContext = context == null ? null : context.getApplicationContext();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (appContext == null) {
                    callback.onRequestError(RequestError.NULL_CONTEXT_REFERENCE);
                } else if (fyber == null) {
                    callback.onRequestError(RequestError.SDK_NOT_STARTED);
                } else {
                    Intent intent = new Intent(ACTION_OFFER_WALL);
                    intent.setPackage(appContext.getPackageName());
                    intent.putExtra(EXTRA_APP_ID, fyber.getAppId());
                    callback.onAdAvailable(intent);
                }
            }
        });
    }
}
