package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system share sheet for a text message.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Shares the text as plain text; the title heads the chooser and is the message's subject.
     */
    public static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
