package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.thinkingdata;

import android.app.Application;
import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.RecordedEvents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * Tracker standing in for the ThinkingData SDK, which no registry here serves: it records the events it
 * is sent while started.
 */
public class ThinkingDataTracker extends StatisticalEvent {
    private static final ThinkingDataTracker INSTANCE = new ThinkingDataTracker();
    private final RecordedEvents recorded = new RecordedEvents();

    public static ThinkingDataTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        startEvent(application);
    }

    public RecordedEvents getRecorded() {
        return recorded;
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_THINKING;
    }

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
        if (enabled) {
            recorded.record(name, value, map);
        }
    }

    @Override
    public void sendLtvEvent(Context context, BigDecimal amount, Currency currencyUnit) {
        if (enabled) {
            recorded.record("ltv", amount + " " + currencyUnit, null);
        }
    }
}
