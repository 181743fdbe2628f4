package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.app.Activity;

/**
 * Activity state checks before touching an activity's windows or fragments.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * True while the activity exists and is neither finishing nor destroyed.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
