// Stand-in for the helper of HyprMX's MoPub mediation adapter (HyprMXInterstitial/HyprMXRewardedVideo call
// it; no registry here serves the adapter): keeps the HyprMX user id in SharedPreferences and answers the
// consent state.
package com.mopub.mobileads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyprmx.android.sdk.consent.ConsentStatus;

import java.util.UUID;

public class HyprMXUtils {

    private static final String PREFS = "hyprmx_mopub_adapter";
    private static final String KEY_USER_ID = "hyprUserId";

    private HyprMXUtils() {
    }

    /** The adapter would copy MoPub's consent into HyprMX; the MoPub stand-in keeps no consent, so there is nothing to copy. */
    public static void syncSettings() {
    }

    /** The MoPub stand-in keeps no consent decision, so it is unknown. */
    public static ConsentStatus getConsentStatus() {
        return ConsentStatus.CONSENT_STATUS_UNKNOWN;
    }

    public static void saveUserId(String userId, Context context) {
        if (context == null || TextUtils.isEmpty(userId)) {
            return;
        }
        prefs(context).edit().putString(KEY_USER_ID, userId).apply();
    }

    /** The saved user id; the first call without one makes a random id and saves it. */
    public static String getUserId(Context context) {
        if (context == null) {
            return UUID.randomUUID().toString();
        }
        String userId = prefs(context).getString(KEY_USER_ID, null);
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString();
            saveUserId(userId, context);
        }
        return userId;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
