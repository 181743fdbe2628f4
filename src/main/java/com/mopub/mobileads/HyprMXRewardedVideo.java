/*
 * Adapts HyprMX placements to MoPub's rewarded video custom event lifecycle. checkAndInitializeSdk
 * captures the ad unit ID, distributor ID and placement name. It starts SDK initialization only
 * when the SDK is neither complete nor initializing, and the completion callback then loads the
 * placement. loadWithSdkInitialized loads directly unless initialization is in progress. Loads and
 * shows are posted to a main-thread Handler, and the RewardedPlacementListener callbacks report
 * each HyprMX event to MoPubRewardedVideoManager, keyed by the stored ad unit ID. The earlier
 * calls must set the shared placementName, adUnitId and distributorId fields before later steps
 * read them.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXErrors;
import com.hyprmx.android.sdk.core.HyprMXIf;
import com.hyprmx.android.sdk.core.HyprMXState;
import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.RewardedPlacementListener;
import com.mopub.common.LifecycleListener;
import com.mopub.common.MediationSettings;
import com.mopub.common.MoPubReward;

import java.util.Map;

public class HyprMXRewardedVideo extends CustomEventRewardedVideo implements RewardedPlacementListener {
    public static final String PLACEMENT_NAME_KEY = "placementName";
    public static final String DISTRIBUTOR_ID_KEY = "distributorID";

    /**
     * Ad unit ID taken from the local extras. getAdNetworkId returns it, and every manager
     * callback uses it as the key, so it stays null if the extras lacked it.
     */
    private String adUnitId;
    /**
     * Default placement, replaced whenever the server extras supply placementName.
     */
    private String placementName = "Rewarded";
    /**
     * Main-looper handler, so posted placement loads and shows run on the UI thread whatever
     * thread the caller is on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String distributorId;

    @Override
    protected boolean checkAndInitializeSdk(Activity activity,
                                            Map<String, Object> localExtras,
                                            Map<String, String> serverExtras) {
        Log.i("HyprMXRewardedVideo", "HyprMarketplace checkAndInitializeSdk");

        Object extraAdUnitId = localExtras.get("com_mopub_ad_unit_id");
        if (extraAdUnitId instanceof String) {
         this.adUnitId = (String) extraAdUnitId;
        }
        // Never changes from false; it is returned only on the missing-distributor-ID path.
        boolean doesInitialize = false;
        if (serverExtras.containsKey(DISTRIBUTOR_ID_KEY)) {
          this.distributorId = serverExtras.get(DISTRIBUTOR_ID_KEY);
          if (serverExtras.containsKey(PLACEMENT_NAME_KEY)) {
            this.placementName = serverExtras.get(PLACEMENT_NAME_KEY);
          }
          // Initializes when the state is not-initialized or failed, then returns true to say
          // initialization was performed here.
          if (HyprMXState.INITIALIZATION_COMPLETE != HyprMX.INSTANCE.getInitializationState() && HyprMXState.INITIALIZING != HyprMX.INSTANCE.getInitializationState()) {
            this.initializeSdk(activity);
            HyprMXUtils.syncSettings();
            Log.i("HyprMXRewardedVideo", "Initialization was performed, returning true.");
            return true;
          } else {
            Log.i("HyprMXRewardedVideo", "SDK was already initialized, returning false.");
            // While an initialization is in flight, this load is failed at once as an invalid
            // state; when the SDK is already complete the method just returns false without
            // reporting anything.
            if (HyprMXState.INITIALIZING == HyprMX.INSTANCE.getInitializationState()) {
              MoPubRewardedVideoManager.onRewardedVideoLoadFailure(HyprMXRewardedVideo.class, this.getAdNetworkId(), MoPubErrorCode.NETWORK_INVALID_STATE);
            }
            return false;
          }
        } else {
          Log.i("HyprMXRewardedVideo", "HyprMarketplace custom data configurable on the mopub website is invalid");
          // A missing distributor ID leaves nothing to initialize with, so the load fails as a
          // configuration error and false is returned.
          MoPubRewardedVideoManager.onRewardedVideoLoadFailure(HyprMXRewardedVideo.class, this.getAdNetworkId(), MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
          return doesInitialize;
        }
    }

    @Override
    protected boolean hasVideoAvailable() {
        final Placement placement = HyprMX.INSTANCE.getPlacement(placementName);
        if (placement.isAdAvailable()) {
            return true;
        }

        // An unavailable ad is reported as a playback error with EXPIRED before returning false,
        // so each false result also notifies the manager.
        MoPubRewardedVideoManager.onRewardedVideoPlaybackError(HyprMXRewardedVideo.class, adUnitId, MoPubErrorCode.EXPIRED);
        return false;

    }

    @Override
    protected void loadWithSdkInitialized(Activity activity,
                                          Map<String, Object> localExtras,
                                          Map<String, String> serverExtras) {
        Log.d("HyprMXRewardedVideo", "HyprMarketplace loadWithSdkInitialized");

        // load for SDK already initialized
        HyprMXUtils.syncSettings();
        Object extraAdUnitId = localExtras.get("com_mopub_ad_unit_id");
        if (extraAdUnitId instanceof String) {
         this.adUnitId = (String) extraAdUnitId;
            Log.d("HyprMXRewardedVideo", "HyprMarketplace loading for ad unit id: " + this.adUnitId);
        }

        if (serverExtras.containsKey(PLACEMENT_NAME_KEY)) {
            this.placementName = serverExtras.get(PLACEMENT_NAME_KEY);
        }

        // In the initializing state this method only logs; it neither loads nor reports a failure.
        if (HyprMXState.INITIALIZING == HyprMX.INSTANCE.getInitializationState()) {
            Log.d("HyprMXRewardedVideo", "HyprMarketplace is currently initializing.Waiting for it to finish before calling load ad");
        } else {
            // Posted to the main looper; placementName is read when the runnable runs, so a change
            // to the field before then is picked up.
            handler.post(new Runnable() {
                public void run() {
                    HyprMX.INSTANCE.getPlacement(placementName).setPlacementListener(HyprMXRewardedVideo.this).loadAd();
                }
            });
        }
    }

    @Override
    protected void showVideo() {
        // Availability is checked on the calling thread, but the placement is looked up again and
        // shown inside the posted runnable.
        if (HyprMX.INSTANCE.getPlacement(placementName).isAdAvailable()) {
            handler.post(new Runnable() {
                public void run() {
                    final Placement placement = HyprMX.INSTANCE.getPlacement(placementName);
                    placement.showAd();
                }
            });
        } else {
            // When no ad is available, a playback error with NETWORK_NO_FILL is reported instead
            // of a show.
            MoPubRewardedVideoManager.onRewardedVideoPlaybackError(HyprMXRewardedVideo.class, adUnitId, MoPubErrorCode.NETWORK_NO_FILL);
        }
    }

    @Override
    protected void onInvalidate() {
    }

    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    protected String getAdNetworkId() {
        return adUnitId;
    }

    @Override
    public void onAdAvailable(Placement placement) {
        MoPubRewardedVideoManager.onRewardedVideoLoadSuccess(HyprMXRewardedVideo.class, getAdNetworkId());
    }

    @Override
    public void onAdClosed(Placement placement, boolean ratingRequested) {
        MoPubRewardedVideoManager.onRewardedVideoClosed(HyprMXRewardedVideo.class, getAdNetworkId());
    }

    @Override
    public void onAdDisplayError(Placement placement, HyprMXErrors error) {
        MoPubRewardedVideoManager.onRewardedVideoPlaybackError(HyprMXRewardedVideo.class, getAdNetworkId(), MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
    }

    @Override
    public void onAdNotAvailable(Placement placement) {
        MoPubRewardedVideoManager.onRewardedVideoLoadFailure(HyprMXRewardedVideo.class, getAdNetworkId(), MoPubErrorCode.NETWORK_NO_FILL);
    }

    /**
     * The reward item and quantity from HyprMX pass unchanged into a successful MoPubReward; for
     * example, item "coins" with quantity 5 completes with a reward of 5 coins.
     */
    @Override
    public void onAdRewarded(Placement placement, String item, int quantity) {
        MoPubReward finalReward = MoPubReward.success(item, quantity);
        MoPubRewardedVideoManager.onRewardedVideoCompleted(HyprMXRewardedVideo.class, getAdNetworkId(), finalReward);
    }

    @Override
    public void onAdStarted(Placement placement) {
        MoPubRewardedVideoManager.onRewardedVideoStarted(HyprMXRewardedVideo.class, getAdNetworkId());
    }

    /**
     * Uses the stored distributorId, so checkAndInitializeSdk must assign it first. On completion
     * the placement load is posted to the main thread, and on failure the load is reported as a
     * configuration error.
     */
    private void initializeSdk(Activity activity) {
        HyprMX.INSTANCE.initialize(
            activity,
            this.distributorId,
            resolveUserId(activity),
            HyprMXUtils.getConsentStatus(),
            new HyprMXIf.HyprMXInitializationListener() {
              @Override public void initializationComplete() {
                Log.i("HyprMXRewardedVideo", "HyprMarketplace initialization complete.");
                HyprMXRewardedVideo.this.handler.post(new Runnable() {
                  public void run() {
                     HyprMX.INSTANCE.getPlacement(HyprMXRewardedVideo.this.placementName).setPlacementListener(HyprMXRewardedVideo.this).loadAd();
                  }
                });
              }

              @Override public void initializationFailed() {
                Log.i("HyprMXRewardedVideo", "HyprMarketplace initialization failed.");
                MoPubRewardedVideoManager.onRewardedVideoLoadFailure(
                    HyprMXRewardedVideo.class, HyprMXRewardedVideo.this.getAdNetworkId(), MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
              }
            });
    }

    /**
     * Global HyprMXMediationSettings take precedence: their user ID, even if null, is saved
     * through HyprMXUtils and used. Without settings, the saved ID is read back.
     */
    private String resolveUserId(Context context) {
        HyprMXMediationSettings mediationSettings = MoPubRewardedVideoManager.getGlobalMediationSettings(HyprMXMediationSettings.class);

        String userId;
        if ((mediationSettings != null)) {
          userId = mediationSettings.getUserId();
          HyprMXUtils.saveUserId(userId, context);
        } else {
          userId = HyprMXUtils.getUserId(context);
        }
        return userId;
    }

    /**
     * Lets the app register a user ID globally through MoPub's mediation settings; resolveUserId
     * reads it at initialization, and setUserId returns this for chaining.
     */
    public static final class HyprMXMediationSettings implements MediationSettings {

        private String userId;

        public HyprMXMediationSettings() {
        }

        public HyprMXMediationSettings(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public HyprMXMediationSettings setUserId(String userId) {
            this.userId = userId;
            return this;
        }

    }

}
