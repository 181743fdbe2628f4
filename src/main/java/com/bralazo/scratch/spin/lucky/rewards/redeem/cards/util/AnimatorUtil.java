/*
 * Cancels an animator only when it is non-null and started, so callers can pass null or idle
 * animators.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.animation.Animator;

public class AnimatorUtil {
    public static void cancelAnimator(Animator animator) {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }
}
