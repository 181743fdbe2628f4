/*
 * Builds a MoPub SdkConfiguration for the given ad unit id and starts MoPub initialization, which
 * reports completion to the caller's listener. It registers a Google Play Services adapter map
 * with "npa" set to "1", adds the network class a_2 with its own "appID" map, and picks DEBUG
 * logging when AdSdk.debugMode is set, INFO otherwise.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.sdk;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;

import java.util.HashMap;
import java.util.Map;

public class MoPubInitializer {

    /**
     * 初始化MoPub广告SDK
     */
    public static void initMoPub(Context context, String adId, SdkInitializationListener listener) {
        Map<String, String> adapterConfiguration = new HashMap<>();
        adapterConfiguration.put("npa", "1");

        Map<String, String> fyberConfiguration = new HashMap<>();
        fyberConfiguration.put("appID", "YOUR_FYBER_APP_ID");

        SdkConfiguration config = new SdkConfiguration.Builder(adId)
                .withMediatedNetworkConfiguration(GooglePlayServicesAdapterConfiguration.class.getName(), adapterConfiguration)
                .withAdditionalNetwork(com.fyber.mediation.mopub.a_2.class.getName())
                .withMediatedNetworkConfiguration(com.fyber.mediation.mopub.a_2.class.getName(), fyberConfiguration)
                .withLogLevel(AdSdk.debugMode ? MoPubLog.LogLevel.DEBUG : MoPubLog.LogLevel.INFO)//根据需求设置
                .build();
        // Initialization completes later through listener rather than when this call returns.
        MoPub.initializeSdk(context, config, listener);
    }
}
