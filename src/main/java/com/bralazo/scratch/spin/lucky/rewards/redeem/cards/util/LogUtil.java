/*
 * Thin gate over android.util.Log in which every method logs only when debugEnabled is true;
 * nothing in this class sets it, so as shown all calls do nothing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.util.Log;

public class LogUtil {
    public final static String TAG = "k";

    private static boolean debugEnabled = false;


    public static void debug(String msg) {
        if (debugEnabled) {
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // Log, and the tags get the same treatment elsewhere.
            Log.d(TAG, "" + msg);
        }
    }

    public static void error(String tag, String msg) {
        if (debugEnabled) {
            Log.e("" + tag, "" + msg);
        }
    }

    public static void info(String tag, String msg) {
        if (debugEnabled) {
            Log.i("" + tag, "" + msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (debugEnabled) {
            Log.v("" + tag, "" + msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d("" + tag, "" + msg);
        }
    }

    public static void debugWithThrowable(String tag, Throwable e) {
        if (debugEnabled) {
            Log.d("" + tag, "", e);
        }
    }

    public static void debugWithObject(String tag, Object object) {
        if (debugEnabled) {
            Log.d("" + tag, "" + object);
        }
    }

    public static void errorThrowable(Throwable throwable) {
        if (debugEnabled) {
            // Logs only the throwable's toString, without the stack trace that debugWithThrowable
            // passes to Log.d.
            Log.e(TAG, "" + throwable);
        }
    }
}
