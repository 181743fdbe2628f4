/*
 * The started count and the last resumed activity are static, so every instance shares them. Each
 * start is paired with a later stop, so the count matches the number of started activities.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by MoneyApplication: counts the started activities, so the app knows whether it is
 * in the foreground, and keeps the activity that was resumed last.
 */
public class StartupGate implements Application.ActivityLifecycleCallbacks {
    private static int startedCount;
    private static Activity resumedActivity;

    public static boolean isForeground() {
        return startedCount > 0;
    }

    public static Activity getResumedActivity() {
        return resumedActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Because each stop follows a start, the count falls back to 0 once every activity is in
        // the background, and isForeground then turns false.
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field only when the destroyed activity is the one kept, so an activity
        // resumed later is not lost and a destroyed one is not held on to.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
