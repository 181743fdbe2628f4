package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds money amounts to a number of decimal places, half up, on the decimal value the float
 * shows (so 1.0005f rounds to 1.001 at three places, not down through its binary value).
 */
public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    public static double round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The amount rounded to the given places, for display or for passing on as a number.
     */
    public static double format(float value, int scale) {
        return round(value, scale);
    }
}
