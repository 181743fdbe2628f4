/*
 * Keeps one boolean user flag in a private preferences file; whether that key exists yet decides
 * first launch and whether to wait for AppsFlyer.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import android.content.Context;
import android.content.SharedPreferences;

public class StatisticalPrefs {

    private static final String PREFS = "_statistical_lib_preference";
    private static final String PREFS_KEY_USER_NAT = "PREFS_KEY_USER_NAT";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * True until setUserNatFlag has stored a value, whatever that value is.
     */
    public static boolean isFirstLaunch(Context context) {
        return !getPrefs(context).contains(PREFS_KEY_USER_NAT);
    }

    /**
     * Until AppsFlyerTracker.init has stored the flag, the shield check waits for its broadcast.
     */
    public static boolean needWaitAppsFlyerInit(Context context) {
        return isFirstLaunch(context);
    }

    public static boolean getUserNatFlag(Context context) {
        // Defaults to true when nothing is stored yet.
        return getPrefs(context).getBoolean(PREFS_KEY_USER_NAT, true);
    }

    public static void setUserNatFlag(Context context, boolean isNat) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        getPrefs(context).edit().putBoolean(PREFS_KEY_USER_NAT, isNat).apply();
    }
}
