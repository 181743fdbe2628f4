/*
 * Works out the shake distance once from the screen density, then runs a new 400 ms sideways shake
 * on each play call.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Shakes an input field sideways to mark a wrong entry.
 */
public class InputErrorAnimator {
    private static final long DURATION_MILLIS = 400L;

    private final float offset;

    public InputErrorAnimator(Context context) {
        // 8 dp in pixels, so on a density of 3 the field moves 24 px either way.
        offset = 8f * context.getResources().getDisplayMetrics().density;
    }

    public void play(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -offset, offset, -offset, offset, -offset / 2, offset / 2, 0f)
                .setDuration(DURATION_MILLIS)
                .start();
    }
}
