/*
 * Keeps the Activity that subclasses hand to every ad they create; subclasses set it to null on
 * release.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class AdLoaderBase {
    protected Activity activity;

    public AdLoaderBase(Activity context) {
        new Handler(Looper.getMainLooper());
        this.activity = context;
    }


}
