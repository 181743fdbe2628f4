package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import java.util.Locale;

public class DecimalUtil {
    public static String replaceCommaWithDot(String number){
        return number.replaceAll(",", ".");
    }

    /** Two decimals with a dot, whatever the device's locale, so Float.parseFloat reads it back. */
    public static String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
