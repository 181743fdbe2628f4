/*
 * Checks whether a service class is running by matching its fully qualified name against the class
 * names in the system's running-service list.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Checks on this app's services.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * True when a service of the given class is running.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing manager or a missing list both count as not running.
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for the whole list, so no entry is cut off before the match;
        // since Android 8 the system lists only the caller's own services.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
