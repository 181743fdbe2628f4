package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tapped notification: hands its NOTIFY_KEY on to the app's launcher activity
 * (LoadingActivity, which routes by the key) and closes.
 */
public class NotifyPage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.putExtra("NOTIFY_KEY", getIntent().getIntExtra("NOTIFY_KEY", 0));
            startActivity(intent);
        }
        finish();
    }
}
