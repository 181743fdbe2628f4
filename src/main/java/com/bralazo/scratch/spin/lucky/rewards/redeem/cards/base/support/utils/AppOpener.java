package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps: the store listing of this app and a feedback e-mail.
 */
public class AppOpener {
    static final String FEEDBACK_ADDRESS = "support@app.example";

    public static void openMarket(Activity activity) {
        StoreIntents.openStoreListing(activity.getPackageName());
    }

    /**
     * Opens an e-mail to the support address with the given subject; nothing happens when no app
     * handles e-mail.
     */
    public static void sendFeedback(Activity activity, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_ADDRESS));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no e-mail app
        }
    }
}
