/*
 * Wraps one SharedPreferences file, whose name and mode subclasses choose, with int reads and
 * synchronous int and long writes.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ticker;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsStore {
    private SharedPreferences prefs = null;

    public PrefsStore(Context context) {
        // The abstract name and mode hooks are called from this constructor, before a subclass's
        // own fields are set, so overrides must not read those fields.
        prefs = context.getSharedPreferences(getPrefsName(context), getPrefsMode(context));
    }

    protected abstract String getPrefsName(Context context);

    protected abstract int getPrefsMode(Context context);

    public int getInt(Context context, String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean putInt(Context context, String key, int value) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt(key, value);
        // commit blocks until the write finishes and returns false if it failed.
        return prefsEditor.commit();
    }

    public boolean putLong(Context context, String key, long value) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putLong(key, value);
        return prefsEditor.commit();
    }
}
