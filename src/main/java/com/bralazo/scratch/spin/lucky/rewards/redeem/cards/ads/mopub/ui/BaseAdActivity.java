/*
 * Forwards each activity lifecycle callback to MoPub's matching hook, after the parent's own
 * handling, but only while AdSdk reports MoPub as initialized.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ui;

import android.os.Bundle;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.SupportActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.mopub.common.MoPub;

public class BaseAdActivity extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is repeated in every callback, so if MoPub initializes after onCreate, later
        // hooks such as onResume are still forwarded although MoPub.onCreate was not.
        if (AdSdk.isMopubInitialized()) {
            MoPub.onCreate(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AdSdk.isMopubInitialized()) {
            MoPub.onDestroy(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AdSdk.isMopubInitialized()) {
            MoPub.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AdSdk.isMopubInitialized()) {
            MoPub.onResume(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (AdSdk.isMopubInitialized()) {
            MoPub.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (AdSdk.isMopubInitialized()) {
            MoPub.onStop(this);
        }
    }
}
