package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.firebase;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.RecordedEvents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * Tracker standing in for Firebase Analytics, which no registry here serves: it records the events it
 * is sent while started.
 */
public class FirebaseTracker extends StatisticalEvent {
    private static final FirebaseTracker INSTANCE = new FirebaseTracker();
    private final RecordedEvents recorded = new RecordedEvents();

    public static FirebaseTracker getInstance(Context context) {
        return INSTANCE;
    }

    public RecordedEvents getRecorded() {
        return recorded;
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_FIREBASE;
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
