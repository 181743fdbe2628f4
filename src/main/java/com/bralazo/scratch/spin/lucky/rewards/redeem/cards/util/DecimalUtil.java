package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

public class DecimalUtil {
    public static String replaceCommaWithDot(String number){
        return number.replaceAll(",", ".");
    }
}
