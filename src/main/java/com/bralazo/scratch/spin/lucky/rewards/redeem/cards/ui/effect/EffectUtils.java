package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Registers a screen's click listener on its views, each with a small press effect: the view
 * shrinks slightly while pressed. Null views are skipped.
 */
public final class EffectUtils {
    private static final float PRESSED_SCALE = 0.95f;
    private static final long PRESS_MILLIS = 100L;

    private EffectUtils() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setClickEffect(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(listener);
            view.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_MILLIS).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_MILLIS).start();
                }
                // Not consumed, so the view still sees the tap and calls the listener.
                return false;
            });
        }
    }

    public static void setOnClickListeners(View.OnClickListener listener, View... views) {
        setClickEffect(listener, views);
    }

    public static void applyEffect(View.OnClickListener listener, View... views) {
        setClickEffect(listener, views);
    }

    public static void playEffect(View.OnClickListener listener, View... views) {
        setClickEffect(listener, views);
    }

    public static void playEffects(View.OnClickListener listener, View... views) {
        setClickEffect(listener, views);
    }
}
