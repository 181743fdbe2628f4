package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * Stand-in base of the trackers whose analytics SDKs no registry here serves (AppsFlyer's events,
 * Firebase Analytics, ThinkingData): StatisticalEvent logs each event it is sent, and nothing is
 * sent further.
 */
public abstract class StandInTracker extends StatisticalEvent {

    @Override
    public void startEvent(Context context) {
        enabled = true;
    }

    @Override
    public void stopEvent(Context context) {
        enabled = false;
    }

    @Override
    public void dispatchEvent(Context context, String name, Object value, Map<String, Object> map) {
    }

    @Override
    public void sendLtvEvent(Context context, BigDecimal amount, Currency currencyUnit) {
    }
}
