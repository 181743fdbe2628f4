package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's game and balance events through StatisticalManager and counts each game event
 * since the last reset (the counts go out with the exit event).
 */
public final class Analytics {
    private static final Map<String, Integer> counts = new HashMap<>();

    private Analytics() {
    }

    /**
     * Counts the event and sends it to every tracker.
     */
    public static void logEvent(String name) {
        synchronized (counts) {
            Integer count = counts.get(name);
            counts.put(name, count == null ? 1 : count + 1);
        }
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), name);
    }

    public static void track(String name) {
        logEvent(name);
    }

    /**
     * How often the event was logged since the last reset.
     */
    public static int getCount(String name) {
        synchronized (counts) {
            Integer count = counts.get(name);
            return count == null ? 0 : count;
        }
    }

    public static void reset() {
        synchronized (counts) {
            counts.clear();
        }
    }

    public static void logCoinChange(int oldValue, int newValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("old", oldValue);
        params.put("new", newValue);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "coin_change", params);
    }

    public static void logMoneyChange(float oldValue, float newValue) {
        Map<String, Object> params = new HashMap<>();
        params.put("old", oldValue);
        params.put("new", newValue);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "money_change", params);
    }
}
