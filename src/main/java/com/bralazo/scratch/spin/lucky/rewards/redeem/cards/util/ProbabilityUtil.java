package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

/**
 * Cumulative weights for picking an outcome: a roll p in [0, 1) falls into the first outcome whose
 * running sum of weights reaches p.
 */
public final class ProbabilityUtil {

    private ProbabilityUtil() {
    }

    public static float sum(float... weights) {
        float total = 0f;
        for (float weight : weights) {
            total += weight;
        }
        return total;
    }
}
