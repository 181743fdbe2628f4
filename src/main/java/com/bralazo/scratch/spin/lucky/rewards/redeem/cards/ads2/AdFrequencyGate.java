/*
 * Wraps the SettingsStore values that decide when a double-reward ad may be offered: a cooldown
 * measured from the last use, plus a permission flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads2;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

public class AdFrequencyGate {

    /**
     * 距上次使用已超过冷却时间（分钟）且允许双倍奖励时返回true
     */
    public static boolean canShowAd() {
        int freezeTime = SettingsStore.getDoubleCoinFreezeTime();
        long lastShowTime = SettingsStore.getDoubleCoinUsedTime();
        long tempTime = TimeManager.getInstance().getCurrentTime() - lastShowTime;
        // The cooldown is in minutes: with a value of 5, the elapsed time must exceed 300000 ms,
        // so exactly 300000 still returns false.
        return tempTime > freezeTime * 60 * 1000 && SettingsStore.canDoubleReward();
    }

    public static int getShowCount() {
        return SettingsStore.getMultipleCoinConfig();
    }

    public static int getLimitCount() {
        return SettingsStore.getMultipleCoinNotClick();
    }

    public static void resetCounters() {
        // Stamps the current use time, which restarts the cooldown that canShowAd checks.
        SettingsStore.saveDoubleCoinUsedTime();
        SettingsStore.incrementDoubleCount();
    }

    public static void setCount(int val) {
        SettingsStore.saveMultipleCoinNotClick(val);
    }
}
