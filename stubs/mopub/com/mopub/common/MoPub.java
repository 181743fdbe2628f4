// Stand-in for the MoPub SDK, which no registry here serves: initialization (adapter configuration
// classes are looked up by name, as MoPub does) reported to the listener on the main Looper, and the
// activity lifecycle calls BaseAdActivity forwards.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPub {

    private static final String TAG = "MoPub";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile boolean sdkInitialized;

    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        if (context == null || configuration == null) {
            Log.w(TAG, "initializeSdk needs a context and a configuration");
            return;
        }
        if (context instanceof Activity) {
            com.mopub.mobileads.MoPubRewardedVideoManager.init((Activity) context);
        }
        if (sdkInitialized) {
            post(listener);
            return;
        }
        for (String name : configuration.getAdapterConfigurationClasses()) {
            try {
                Class.forName(name);
                Log.d(TAG, "adapter configuration found: " + name);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "adapter configuration not found: " + name);
            }
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                sdkInitialized = true;
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    private static void post(final SdkInitializationListener listener) {
        if (listener == null) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    // No custom event in this build registers a LifecycleListener, so the lifecycle calls below
    // have nothing to forward to; they only log.
    public static void onCreate(Activity activity) {
        logLifecycle("onCreate", activity);
    }

    public static void onStart(Activity activity) {
        logLifecycle("onStart", activity);
    }

    public static void onResume(Activity activity) {
        logLifecycle("onResume", activity);
    }

    public static void onPause(Activity activity) {
        logLifecycle("onPause", activity);
    }

    public static void onStop(Activity activity) {
        logLifecycle("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        logLifecycle("onDestroy", activity);
    }

    private static void logLifecycle(String event, Activity activity) {
        Log.d(TAG, event + " " + (activity == null ? "null" : activity.getClass().getSimpleName()));
    }
}
