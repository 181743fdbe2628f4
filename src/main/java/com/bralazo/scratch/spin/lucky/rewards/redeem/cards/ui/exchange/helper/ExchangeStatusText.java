package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.helper;

/**
 * Names of the withdrawal types (coin_wd_type): 1 PayPal, 2 Amazon, 3 Google Play, 4 Starbucks,
 * 5 Walmart, the same titles SettingsStore.loadPersonalCenterCards maps to these numbers.
 */
public class ExchangeStatusText {

    private static final String[] NAMES = {"", "PayPal", "Amazon", "Google Play", "Starbucks", "Walmart"};

    /** The name of a withdrawal type, or "" for an unknown type. */
    public static String getStatusText(int coinWdType) {
        return coinWdType > 0 && coinWdType < NAMES.length ? NAMES[coinWdType] : "";
    }

    /** The withdrawal type of a card title, or 0 for an unknown title. */
    public static int statusText(String coinType) {
        for (int i = 1; i < NAMES.length; i++) {
            if (NAMES[i].equals(coinType)) {
                return i;
            }
        }
        return 0;
    }
}
