/*
 * Forwards an event with string-valued parameters to StatisticalManager.sendAllEvent through one
 * shared instance, widening the parameter map to Object values on the way.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.report;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an event with string parameters to every tracker of StatisticalManager.
 */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String name, Map<String, String> params) {
        // The copy is needed because Java generics do not accept a Map<String, String> as a
        // Map<String, Object>; a null params map throws here.
        StatisticalManager.getInstance().sendAllEvent(context, name, new HashMap<String, Object>(params));
    }
}
