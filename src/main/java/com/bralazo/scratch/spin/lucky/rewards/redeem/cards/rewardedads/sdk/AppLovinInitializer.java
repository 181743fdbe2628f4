/*
 * Starts AppLovin SDK initialization with the given activity; the method returns before it
 * finishes, and the completion callback only logs the configuration.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.sdk;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;

public class AppLovinInitializer {

    /**
     * 初始化AppLovin广告SDK
     */
    public static void initAppLovin(Activity activity) {
        // Nothing waits on this listener, so callers cannot learn from here when the SDK is ready.
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                AdLogger.logInfo("初始化AppLovin广告SDK完成: " + configuration.toString());
            }
        });
    }
}
