/*
 * Adapts a HyprMX placement into a MoPub interstitial custom event. loadInterstitial reads the
 * placement name and distributor ID from the server extras. It resolves a user ID from the local
 * extras or from the ID stored by HyprMXUtils. It then loads the placement directly, fails while
 * the SDK is still initializing, or starts SDK initialization and loads once that completes. The
 * placement and MoPub listener stored during load are later used by showInterstitial and by the
 * PlacementListener callbacks, which turn HyprMX ad events into MoPub listener calls, so
 * loadInterstitial must run first.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXErrors;
import com.hyprmx.android.sdk.core.HyprMXIf;
import com.hyprmx.android.sdk.core.HyprMXState;
import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;

import java.lang.ref.WeakReference;
import java.util.Map;

public class HyprMXInterstitial extends CustomEventInterstitial implements PlacementListener {
    public static final String PLACEMENT_NAME_KEY = "placementName";
    public static final String USER_ID_KEY = "userId";
    public static final String DISTRIBUTOR_ID_KEY = "distributorID";

    /**
     * Held weakly so the adapter does not keep the Activity alive; showInterstitial treats a
     * cleared reference as an invalid state.
     */
    private WeakReference<Activity> activityRef;

    private CustomEventInterstitialListener listener;
    private Placement placement;

    public HyprMXInterstitial() {
    }

    @Override
    protected void onInvalidate() {
    }

    @Override
    protected void loadInterstitial(Context context, CustomEventInterstitialListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        // The SDK calls below need an Activity, so any other Context fails at once with a
        // configuration error, before the listener field is set.
        if (!(context instanceof Activity)) {
            listener.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        this.listener = listener;
        Activity activity = (Activity) context;
        activityRef = new WeakReference<>(activity);
        // Default placement name, used when the server extras carry no placementName entry.
        String placementName = "Interstitial";
        if (serverExtras.containsKey(PLACEMENT_NAME_KEY)) {
            placementName = serverExtras.get(PLACEMENT_NAME_KEY);
        }

        if (serverExtras.containsKey(DISTRIBUTOR_ID_KEY)) {
          String distributorId = serverExtras.get(DISTRIBUTOR_ID_KEY);
          String userId;
          Object extraUserId = localExtras.get("userId");
          // A String user ID from the local extras wins and is saved through HyprMXUtils;
          // otherwise the previously saved ID is read back.
          if (extraUserId instanceof String) {
            userId = (String) extraUserId;
            HyprMXUtils.saveUserId(userId, activityRef.get());
          } else {
            userId = HyprMXUtils.getUserId(activityRef.get());
          }

          // Three-way branch on SDK state: when complete, the ad loads now. Any other state
          // besides not-initialized and failed (such as still initializing) fails this load.
          // Not-initialized or failed starts a fresh initialization.
          if (HyprMXState.NOT_INITIALIZED != HyprMX.INSTANCE.getInitializationState() && HyprMXState.INITIALIZATION_FAILED != HyprMX.INSTANCE.getInitializationState()) {
            if (HyprMXState.INITIALIZATION_COMPLETE == HyprMX.INSTANCE.getInitializationState()) {
              this.placement = HyprMX.INSTANCE.getPlacement(placementName);
              this.placement.setPlacementListener(this).loadAd();
            } else {
              Log.d("HyprMXInterstitial", "HyprMarketplace is still initializing; this load cannot proceed.");
              this.listener.onInterstitialFailed(MoPubErrorCode.NETWORK_INVALID_STATE);
            }
          } else {
            // Effectively final copy so the anonymous initialization listener can capture the
            // resolved name.
            final String finalPlacementName = placementName;
            HyprMX.INSTANCE.initialize(activity, distributorId, userId, HyprMXUtils.getConsentStatus(),
                new HyprMXIf.HyprMXInitializationListener() {
                  @Override
                  public void initializationComplete() {
                    Log.i("HyprMXInterstitial", "HyprMarketplace initialization complete.");
                    HyprMXInterstitial.this.placement = HyprMX.INSTANCE.getPlacement(finalPlacementName);
                    HyprMXInterstitial.this.placement.setPlacementListener(HyprMXInterstitial.this).loadAd();
                  }

                  @Override
                  public void initializationFailed() {
                    Log.i("HyprMXInterstitial", "HyprMarketplace initialization failed.");
                    HyprMXInterstitial.this.listener.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
                  }
                });
            // Runs right after initialization is requested, without waiting for either completion
            // callback.
            HyprMXUtils.syncSettings();
          }
        } else {
          // Without a distributor ID the SDK cannot be initialized, so the load fails as a
          // configuration error.
          Log.i("HyprMXInterstitial", "custom data configurable on the mopub website is invalid");
          this.listener.onInterstitialFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
        }
    }

    @Override
    protected void showInterstitial() {
        Activity activity = activityRef.get();
        if (activity == null) {
            listener.onInterstitialFailed(MoPubErrorCode.NETWORK_INVALID_STATE);
            return;
        }

        // Availability is checked again at show time; an ad that is no longer available reports no
        // fill instead of showing.
        if (placement.isAdAvailable()) {
            placement.showAd();
        } else {
            listener.onInterstitialFailed(MoPubErrorCode.NETWORK_NO_FILL);
        }
    }

    @Override
    public void onAdAvailable(Placement placement) {
        Log.d("HyprMXInterstitial", "HyprMarketplace interstitial ad has been successfully loaded.");
        listener.onInterstitialLoaded();
    }

    @Override
    public void onAdClosed(Placement placement, boolean ratingRequested) {
        listener.onInterstitialDismissed();
    }

    /**
     * Every display error becomes INTERNAL_ERROR; the HyprMXErrors value is not passed on.
     */
    @Override
    public void onAdDisplayError(Placement placement, HyprMXErrors error) {
        listener.onInterstitialFailed(MoPubErrorCode.INTERNAL_ERROR);
    }

    @Override
    public void onAdNotAvailable(Placement placement) {
        Log.d("HyprMXInterstitial", "HyprMarketplace interstitial ad has been successfully loaded.");
        listener.onInterstitialFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }

    @Override
    public void onAdStarted(Placement placement) {
        // MoPub's shown event fires when HyprMX reports the ad started, not when showAd is called.
        listener.onInterstitialShown();
    }
}
