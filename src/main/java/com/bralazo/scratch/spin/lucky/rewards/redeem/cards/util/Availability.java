package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.MoneyLimitConfig;

/**
 * Whether the games may still pay money, and the scaling of money amounts by the user's dollar
 * multiple. Money is on while the balance is under today's cap from the remote "money_limit"
 * config (MoneyLimitConfig.currentLimit); with no cap stored it is always on. The cap is read once
 * and again on refresh (after login, when the user's start time and the fetched config are known).
 */
public final class Availability {
    private static volatile MoneyLimitConfig moneyLimit;
    private static volatile boolean loaded;

    private Availability() {
    }

    /**
     * Reads the stored money cap again.
     */
    public static void refresh() {
        moneyLimit = ConfigStore.getMoneyLimit();
        loaded = true;
    }

    public static boolean isEnabled() {
        if (!loaded) {
            refresh();
        }
        MoneyLimitConfig limit = moneyLimit;
        return limit == null || SettingsStore.getMoneyValue() < limit.currentLimit();
    }

    public static boolean isAvailable() {
        return isEnabled();
    }

    public static boolean isReady() {
        return isEnabled();
    }

    /**
     * Same as isEnabled: while money is on, dollar results stay dollars; otherwise the scratch
     * cards turn them into coin results.
     */
    public static boolean isLocked() {
        return isEnabled();
    }

    /**
     * A money amount or threshold in the user's scale: value times the dollar multiple.
     */
    public static float convert(float value) {
        return value * SettingsStore.getDollarRewardMultiple();
    }

    public static float limit(float value) {
        return convert(value);
    }

    public static float scaleValue(float value) {
        return convert(value);
    }

    public static float scaledValue(float value) {
        return convert(value);
    }

    public static float toScaledValue(float value) {
        return convert(value);
    }
}
