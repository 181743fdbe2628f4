/*
 * Stores ad pacing values in the AmberAd_Preference SharedPreferences file through the application
 * context. The values are an interstitial count limit and current show count, two freeze times,
 * last show times and rewarded-video counts. Each setter opens a fresh editor and applies the
 * change. Each getter supplies a default when its key was never written.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

public class AdPrefs {

    public static void setAdCountLimit(int limitCount) {
        // apply returns before the write reaches disk, but a getter called right after already
        // sees the new value.
        openEditor().putInt(PREF_AD_COUNT_LIMIT, limitCount).apply();
    }

    public static void setAdCurrentShowCount(int currentShowCount) {
        openEditor().putInt(PREF_AD_CURRENT_SHOW_COUNT, currentShowCount).apply();
    }

    public static void setFreezeTimeHigh(int freezeTime) {
        openEditor().putInt(PREF_AD_FREEZE_TIME_HIGH, freezeTime).apply();
    }

    public static void setFreezeTimeNew(int freezeTime) {
        openEditor().putInt(PREF_AD_FREEZE_TIME_NEW, freezeTime).apply();
    }

    public static long getLastShowTime() {
        // When never set, this returns the current time, so the time since the last show reads as
        // roughly zero rather than very large.
        return getPrefs().getLong(PREF_AD_LAST_SHOW_TIME, System.currentTimeMillis());
    }

    /**
     * The key names are the stored identity of each value; renaming one makes its getter fall back
     * to the default.
     */
    private static final String PREF_AD_COUNT_LIMIT = "pref_ad_count_limit";
    private static final String PREF_AD_CURRENT_SHOW_COUNT = "pref_ad_current_show_count";
    private static final String PREF_AD_FREEZE_TIME_HIGH = "pref_ad_freeze_time_high";
    private static final String PREF_AD_FREEZE_TIME_NEW = "pref_ad_freeze_time_new";
    private static final String PREF_AD_LAST_SHOW_TIME = "pref_ad_last_show_time";
    private static final String PREF_RV_AD_CURRENT_SHOW_COUNT = "pref_rv_ad_current_show_count";
    private static final String PREF_RV_AD_SHOW_LIMIT_COUNT = "pref_rv_ad_show_limit_count";
    private static final String PREF_RV_AD_LAST_SHOW_TIME = "pref_rv_ad_last_show_time";

    private static SharedPreferences.Editor openEditor() {
        return getPrefs().edit();
    }

    public static int getRvCurrentShowCount() {
        return getPrefs().getInt(PREF_RV_AD_CURRENT_SHOW_COUNT, 0);
    }

    private static SharedPreferences getPrefs() {
        // MODE_PRIVATE keeps the file to this app; getAppContext must be available before any
        // method here runs.
        return MoneyApplication.getAppContext().getSharedPreferences("AmberAd_Preference", Context.MODE_PRIVATE);
    }

    public static int getAdCountLimit() {
        // The defaults are: limit 20, show counts 0, freeze high 60 and freeze new 120, in
        // whatever units the callers use.
        return getPrefs().getInt(PREF_AD_COUNT_LIMIT, 20);
    }

    public static int getAdCurrentShowCount() {
        return getPrefs().getInt(PREF_AD_CURRENT_SHOW_COUNT, 0);
    }

    public static int getFreezeTimeHigh() {
        return getPrefs().getInt(PREF_AD_FREEZE_TIME_HIGH, 60);
    }

    public static int getFreezeTimeNew() {
        return getPrefs().getInt(PREF_AD_FREEZE_TIME_NEW, 120);
    }

    public static void setRvCurrentShowCount(int currentShowCount) {
        openEditor().putInt(PREF_RV_AD_CURRENT_SHOW_COUNT, currentShowCount).apply();
    }

    public static void setRvShowLimitCount(int limitCount) {
        openEditor().putInt(PREF_RV_AD_SHOW_LIMIT_COUNT, limitCount).apply();
    }

    public static void setLastShowTime(long time) {
        openEditor().putLong(PREF_AD_LAST_SHOW_TIME, time).apply();
    }

    public static void setRvLastShowTime(long time) {
        openEditor().putLong(PREF_RV_AD_LAST_SHOW_TIME, time).apply();
    }

}
