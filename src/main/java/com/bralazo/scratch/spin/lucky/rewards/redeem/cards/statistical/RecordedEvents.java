package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The events a tracker has recorded, in order, as "name", "name=value" or "name{params}".
 */
public class RecordedEvents {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public void record(String name, Object value, Map<String, Object> params) {
        events.add(params != null ? name + params : value != null ? name + "=" + value : name);
    }

    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
