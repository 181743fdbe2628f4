/*
 * Base class for settings stores: each subclass names one private SharedPreferences file, which
 * the constructor opens once through the application context, and single keys are read and written
 * through typed getters and setters. Every write opens an editor and calls apply, so later reads
 * see the new value at once while the disk write happens in the background. Reading a key with a
 * getter of a different type from the one it was stored with throws ClassCastException.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

public abstract class PrefsStore {

    private SharedPreferences preferences;

    public PrefsStore(String prefsStoreName) {

        preferences = MoneyApplication.getAppContext().getSharedPreferences(prefsStoreName, Context.MODE_PRIVATE);
    }

    public boolean hasKey(String key) {

        // A null or empty key returns false without querying the preferences.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return preferences.contains(key);
    }

    public void putInt(String key, int value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key, int def) {

        return preferences.getInt(key, def);
    }

    public long getLong(String key, long defValue) {

        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public float getFloat(String key, float defValue) {

        return preferences.getFloat(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {

        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {

        return preferences.getString(key, defValue);
    }

    public void putFloat(String key, float value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * Removes every key in this store's own file; other stores are not affected.
     */
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
