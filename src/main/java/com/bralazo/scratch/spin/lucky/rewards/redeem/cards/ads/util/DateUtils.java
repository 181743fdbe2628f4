/*
 * Tells whether two epoch-millisecond times fall on the same calendar day in the default time
 * zone.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static boolean isSameDay(long lastTime, long currentTime) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(currentTime));
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(lastTime));
        // Year, month and day must all match; 23:59 and 00:01 the next day differ in day and give
        // false.
        return currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
                && currentCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH);
    }

}
