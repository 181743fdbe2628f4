/*
 * Plain JUnit checks of DateUtil's countdown splitting, zero padding and calendar-day comparison.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void countdownSplitsSecondsIntoDaysHoursMinutesSeconds() {
        // 172800 + 18000 + 420 + 9 = 191229 seconds. Each getter must return only its own part, so
        // toHours gives 5, not 53.
        long left = 2 * 86400 + 5 * 3600 + 7 * 60 + 9;
        assertEquals(2, DateUtil.toDays(left));
        assertEquals(5, DateUtil.toHours(left));
        assertEquals(7, DateUtil.toMinutes(left));
        assertEquals(9, DateUtil.toSeconds(left));
        assertEquals("09", DateUtil.padZero("9"));
        assertEquals("12", DateUtil.padZero("12"));
    }

    @Test
    public void sameDayComparesTheCalendarDayNotTheDistance() {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MARCH, 3, 23, 59, 0);
        long lateEvening = c.getTimeInMillis();
        assertTrue(DateUtil.isSameDay(lateEvening, DateUtil.getDate(lateEvening).getTime()));
        // 23:59 plus two minutes is 00:01 on March 4, a different calendar day though only two
        // minutes apart.
        assertFalse(DateUtil.isSameDay(lateEvening, lateEvening + 2 * 60 * 1000));
    }
}
