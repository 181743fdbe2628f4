/*
 * Base class for one analytics tracker: subclasses implement delivery, start, stop and
 * lifetime-value events, while the final send methods log each event and hand it to dispatchEvent.
 * The manager chooses trackers through matchesType, so getType must return the tracker's own type
 * constant.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public abstract class StatisticalEvent {

    protected boolean enabled = false;

    /**
     * All three send methods pass through here, with value or map null when unused; the map text
     * is logged only when a map is given.
     */
    private void logAndDispatch(Context context, String name, Object value, Map<String, Object> map) {
        if (map == null) {
            Log.d(StatisticalManager.EVENT_LOG_TAG, getTypeName() + "=Name:" + name);
        } else {
            Log.d(StatisticalManager.EVENT_LOG_TAG, getTypeName() + "=Name:" + name + " map:" + map.toString());
        }
        dispatchEvent(context, name, value, map);
    }

    public abstract int getType();

    public abstract void startEvent(Context context);

    public abstract void stopEvent(Context context);

    public abstract void dispatchEvent(Context context, String name, Object value, Map<String, Object> map);

    public abstract void sendLtvEvent(Context context, BigDecimal amount, Currency currencyUnit);

    public final void sendEvent(Context context, String name) {
        logAndDispatch(context, name, null, null);
    }

    public final void sendEventWithValue(Context context, String name, Object value) {
        logAndDispatch(context, name, value, null);
    }

    public final void sendEventWithParams(Context context, String name, Map<String, Object> map) {
        logAndDispatch(context, name, null, map);
    }

    /**
     * A type that matches no constant is logged as unknown.
     */
    private String getTypeName() {
        switch (getType()) {
            case StatisticalManager.TYPE_APPSFLYER:
                return "AppsFlyer";
            case StatisticalManager.TYPE_FIREBASE:
                return "Firebase";
            case StatisticalManager.TYPE_THINKING:
                return "Thingking";
            case StatisticalManager.TYPE_FACEBOOK:
                return "Facebook";
            default:
                return "unknown";
        }
    }

    /**
     * Matching is exact equality, not a bit test: a mask of TYPE_APPSFLYER | TYPE_FIREBASE, which
     * is 5, matches no tracker, while EVENT_ALL matches every one.
     */
    public final boolean matchesType(int mask) {
        return mask == StatisticalManager.EVENT_ALL || mask == getType();
    }
}
