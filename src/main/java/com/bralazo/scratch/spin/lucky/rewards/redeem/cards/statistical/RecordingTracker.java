package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Map;

/**
 * A tracker whose analytics SDK no registry here serves: while started, it records the events it
 * is sent, in order, as "name", "name=value" or "name{params}".
 */
public abstract class RecordingTracker extends StatisticalEvent {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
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
            events.add(map != null ? name + map : value != null ? name + "=" + value : name);
        }
    }

    @Override
    public void sendLtvEvent(Context context, BigDecimal amount, Currency currencyUnit) {
        dispatchEvent(context, "ltv", amount + " " + currencyUnit, null);
    }
}
