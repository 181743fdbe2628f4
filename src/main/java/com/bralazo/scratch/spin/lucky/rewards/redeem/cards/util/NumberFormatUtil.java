/*
 * Turns numbers into display text: grouped thousands, dollar amounts with up to three decimals, a
 * fixed five-character dollar string, and two-decimal float rounding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Description: 关于数字格式化
 */

public class NumberFormatUtil {

    public static String formatThousands(int num){
        DecimalFormat decimalFormat= new DecimalFormat("#,###");
        //舍入模式取向下舍入
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(num);
    }

    public static String formatDollar(float num){
        return "$ "+formatMoney(num);

    }

    //最多保留三位小数：首先把小数转换为整型，然后%10，如果有余数，保留三位，否则再%100，如果有余数保留两位。以此内推。
    public static String formatMoney(float money){
        float ceil = (float) MoneyFormatter.round(money, 3);
        int intValue = (int)ceil;
        if (intValue==ceil){
            return intValue+"";
        }else {
            // The thousandths digit and then the hundredths digit pick the precision: 1.25 gives 0
            // then 5, so "%.2f" prints "1.25", while 1.5 prints "1.5" and 3.0 prints "3".
            int decimal = (int)(ceil*1000)%10;
            int decimal1 = (int)(ceil*100)%10;
            if (decimal>0){
                return String.format(Locale.ENGLISH,"%.3f",ceil);
            }else {
                if (decimal1>0){
                    return String.format(Locale.ENGLISH,"%.2f",ceil);
                }else {
                    return String.format(Locale.ENGLISH,"%.1f",ceil);
                }
            }
        }

    }
    public static String formatDollarTruncated(float money){

        // Zero and negative amounts also land here.
        if(money < 0.0001F){
            return "$0.00";
        }

        // The string is padded or cut to five characters, truncating rather than rounding: 1.5
        // becomes "$1.50", 0.129 becomes "$0.12" and 12.345 becomes "$12.3".
        StringBuilder sb = new StringBuilder("$"+new BigDecimal(Float.toString(money)).toPlainString());
        int length = sb.length();
        if (length < 5) {
            for (int i = 0; i < (5-length); i++) {
                sb.append("0");
            }
        } else if(length > 5){
            return sb.substring(0,5);
        }

        return sb.toString();
    }

    public static float roundToTwoDecimals(float number) {
        if (number <= 0){
            return number;
        }
        // new BigDecimal(float) keeps the exact binary value, so HALF_UP applies to that value and
        // not to the printed decimal.
        BigDecimal bigDecimal = new BigDecimal(number);
        BigDecimal roundedBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return roundedBigDecimal.floatValue();

    }
}
