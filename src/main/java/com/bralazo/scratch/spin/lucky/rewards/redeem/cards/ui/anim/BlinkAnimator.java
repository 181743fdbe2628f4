/*
 * Builds one ObjectAnimator per non-null target and keeps the animators and their views in two
 * parallel lists, so setDuration, start, isRunning and cancel each act on all of them together.
 * Call setDuration before start for it to apply to the blink. stop and cancel do the same thing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one view (and optionally a second) blink by fading it out and back in. It repeats the
 * given number of times, or without end for -1; stopping restores full opacity.
 */
public class BlinkAnimator {
    private static final float MIN_ALPHA = 0.3f;

    private final List<ObjectAnimator> animators = new ArrayList<>();
    private final List<View> views = new ArrayList<>();

    private BlinkAnimator(int repeatCount, View... targets) {
        for (View target : targets) {
            // A null target is skipped, so a null second view leaves one animator. With both views
            // null the lists stay empty: start and cancel do nothing, and isRunning returns false.
            if (target == null) {
                continue;
            }
            // The keyframes start and end at alpha 1, so with RESTART each cycle begins where the
            // last one ended, with no visible jump.
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, MIN_ALPHA, 1f);
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animators.add(animator);
            views.add(target);
        }
    }

    public static BlinkAnimator create(View target, View second) {
        return create(target, second, ValueAnimator.INFINITE);
    }

    public static BlinkAnimator create(View target, View second, int repeatCount) {
        return new BlinkAnimator(repeatCount, target, second);
    }

    /**
     * Length of one blink in milliseconds.
     */
    public BlinkAnimator setDuration(long duration) {
        for (ObjectAnimator animator : animators) {
            animator.setDuration(duration);
        }
        return this;
    }

    public void start() {
        for (ObjectAnimator animator : animators) {
            animator.start();
        }
    }

    public boolean isRunning() {
        for (ObjectAnimator animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    public void cancel() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        // Cancelling leaves alpha wherever the fade had reached, for example 0.5, so each view is
        // set back to fully opaque.
        for (View view : views) {
            view.setAlpha(1f);
        }
    }

    public void stop() {
        cancel();
    }
}
