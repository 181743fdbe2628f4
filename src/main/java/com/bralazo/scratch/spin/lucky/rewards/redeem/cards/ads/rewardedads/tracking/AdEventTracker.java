/*
 * Forwards ad analytics events to StatisticalManager using the application context. Events are
 * either fixed milestone names for interstitial and rewarded-video show counts, or names and
 * parameters the caller supplies. Every method is static and keeps no state, so callers pass in
 * the running count themselves.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.util.HashMap;
import java.util.Map;

public class AdEventTracker {

    /**
     * Only the exact counts 10, 20 and 30 send an event; a count of 15 or 31 sends nothing, so
     * callers must report every increment for each milestone to fire once.
     */
    public static void trackInterShow(int showCount) {
        if (showCount == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"inter_show_10");
        } else if (showCount == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"inter_show_20");
        } else if (showCount == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"inter_show_30");
        }
    }

    /**
     * Same milestone rule as trackInterShow, with rv_ event names.
     */
    public static void trackRewardShow(int showCount) {
        if (showCount == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"rv_show_10");
        } else if (showCount == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"rv_show_20");
        } else if (showCount == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),"rv_show_30");
        }
    }

    /**
     * 上报基础事件（无参数）
     */
    public static void trackEvent(String eventName) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventName);
    }

    /**
     * 上报带参数的事件
     */
    public static void trackEventWithParams(String eventName, Map<String, ?> params) {
        // The parameters are copied into a new HashMap typed String to Object, so a map of any
        // value type can be passed.
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), eventName, new HashMap<String, Object>(params));
    }

}
