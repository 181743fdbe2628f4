// Stand-in for the AppLovin SDK, which no registry here serves: initialization, reported once finished
// to each listener on the main Looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile AppLovinSdkConfiguration configuration;

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("No context specified");
        }
        final String packageName = context.getPackageName();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // All calls share one configuration built from the package name alone, with none
                // of the requests to AppLovin's servers the real SDK makes.
                if (configuration == null) {
                    configuration = new AppLovinSdkConfiguration(packageName);
                }
                if (listener != null) {
                    listener.onSdkInitialized(configuration);
                }
            }
        });
    }
}
