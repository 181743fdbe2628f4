/*
 * Plain JUnit checks of NumberFormatUtil's money and dollar formatting.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilTest {

    @Test
    public void moneyRoundsHalfUpOnTheShownDecimalsToAtMostThreePlaces() {
        // 1.0005f lies just below 1.0005 in binary; the amount shown is still rounded up.
        assertEquals("1.001", NumberFormatUtil.formatMoney(1.0005f));
        // 2.4996 rounds to 2.500 and 2.9999 to 3.000; trailing zeros are dropped, giving 2.5 and
        // 3.
        assertEquals("2.5", NumberFormatUtil.formatMoney(2.4996f));
        assertEquals("3", NumberFormatUtil.formatMoney(2.9999f));
    }

    @Test
    public void aBalanceUnderATenthOfACentShowsAsDollarsNotAnExponent() {
        assertEquals("$0.00", NumberFormatUtil.formatDollarTruncated(0.0005f));
    }
}
