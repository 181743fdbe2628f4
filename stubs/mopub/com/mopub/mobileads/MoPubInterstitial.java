// Stand-in for the MoPub SDK, which no registry here serves: an interstitial that loads at once and, when
// shown, reports shown and then dismissed; every event reaches the listener on the main Looper. An ad unit
// the ad server answers with a custom event class (AdResponses) is loaded and shown through that class.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionsEmitter;

import java.util.HashMap;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private Activity activity;
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean loading;
    private boolean destroyed;
    private CustomEventInterstitial customEvent;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (destroyed || loading || ready) {
            return;
        }
        loading = true;
        customEvent = AdResponses.newCustomEvent(adUnitId, CustomEventInterstitial.class);
        if (customEvent != null) {
            customEvent.loadInterstitial(activity, new CustomEventListener(), new HashMap<String, Object>(), AdResponses.serverExtras(adUnitId));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (destroyed) {
                    return;
                }
                if (activity == null || adUnitId == null || adUnitId.isEmpty()) {
                    if (listener != null) {
                        listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    /** Returns false, and reports nothing, when no ad is loaded. */
    public boolean show() {
        if (!isReady()) {
            return false;
        }
        ready = false;
        if (customEvent != null) {
            customEvent.showInterstitial();
            return true;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ImpressionsEmitter.send(adUnitId, new ImpressionData(adUnitId, "interstitial"));
                if (listener != null) {
                    listener.onInterstitialShown(MoPubInterstitial.this);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onInterstitialDismissed(MoPubInterstitial.this);
                }
            }
        });
        return true;
    }

    public void destroy() {
        if (customEvent != null) {
            customEvent.onInvalidate();
        }
        destroyed = true;
        ready = false;
        listener = null;
        activity = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** Passes the custom event's reports on to the app's listener. */
    private class CustomEventListener implements CustomEventInterstitial.CustomEventInterstitialListener {
        @Override
        public void onInterstitialLoaded() {
            loading = false;
            if (destroyed) return;
            ready = true;
            if (listener != null) listener.onInterstitialLoaded(MoPubInterstitial.this);
        }

        @Override
        public void onInterstitialFailed(MoPubErrorCode errorCode) {
            loading = false;
            ready = false;
            if (!destroyed && listener != null) listener.onInterstitialFailed(MoPubInterstitial.this, errorCode);
        }

        @Override
        public void onInterstitialShown() {
            if (destroyed) return;
            ImpressionsEmitter.send(adUnitId, new ImpressionData(adUnitId, "interstitial"));
            if (listener != null) listener.onInterstitialShown(MoPubInterstitial.this);
        }

        @Override
        public void onInterstitialDismissed() {
            if (!destroyed && listener != null) listener.onInterstitialDismissed(MoPubInterstitial.this);
        }
    }
}
