/*
 * Starts the ad stack from an Activity. It sets logging from the app's debuggable flag,
 * initializes MoPub and then AdsManager, initializes AppLovin, and starts device ID collection.
 * The initialized flag is reset to false here and read by the loaders, whose loadAll only requests
 * ads while the flag is false.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.sdk.AppLovinInitializer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.sdk.MoPubInitializer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking.DeviceIdHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;
import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;

import java.util.logging.Level;

public class AdSdk {

    public static boolean debugMode = false;
    private static boolean initialized;

    public static void initialize(final Activity activity) {
        // Debuggable builds get full logging and all others get none; the choice is made below.
        debugMode = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        new Handler(Looper.getMainLooper());
        initialized = false;
        // If MoPub is not yet initialized, AdsManager.init runs only in the completion callback,
        // so it may happen after initialize returns; otherwise MoPub.onCreate is called and
        // AdsManager starts at once.
        if (!isMopubInitialized()) {
            MoPubInitializer.initMoPub(activity, "YOUR_MOPUB_AD_UNIT_ID_1", new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    AdLogger.logInfo("初始化Mopub广告SDK完成");
                    AdsManager.getInstance().init(activity);
                }
            });
        } else {
            MoPub.onCreate(activity);
            AdsManager.getInstance().init(activity);
        }
        AppLovinInitializer.initAppLovin(activity);
        if (debugMode) {
            setLogLevel(Level.ALL);
        } else {
            setLogLevel(Level.OFF);
        }
        // This runs on its own thread, so the stored device ID may appear only later.
        DeviceIdHelper.collectDeviceId(activity);
    }

    public static boolean isMopubInitialized() {
        return MoPub.isSdkInitialized();
    }

    public static void release() {
        AdsManager.getInstance().destroyAds();
    }

    public static void setLogLevel(Level level) {
        AdLogger.setLevel(level);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        AdSdk.initialized = initialized;
    }

}
