// Stand-in for the Google consent library, which no registry here serves: keeps the consent status in
// SharedPreferences. There is no consent server, so the user's location is unknown (and counts as
// "in EEA or unknown") and an update answers the stored status on the main Looper.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static final String PREFS = "mobileads_consent";
    private static final String KEY_STATUS = "consent_status";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The state lives in the application's SharedPreferences, so every instance sees the same status. */
    public static ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        return new ConsentInformation(app != null ? app : context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final boolean valid = publisherIds != null && publisherIds.length > 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (valid) {
                    listener.onConsentInfoUpdated(getConsentStatus());
                } else {
                    listener.onFailedToUpdateConsentInfo("No publisher ids specified");
                }
            }
        });
    }

    /** No server tells the user's location, so it is unknown. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        prefs.edit().putString(KEY_STATUS, (consentStatus == null ? ConsentStatus.UNKNOWN : consentStatus).name()).apply();
    }

    public ConsentStatus getConsentStatus() {
        String stored = prefs.getString(KEY_STATUS, null);
        if (stored != null) {
            try {
                return ConsentStatus.valueOf(stored);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return ConsentStatus.UNKNOWN;
    }
}
