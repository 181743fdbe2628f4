/*
 * Every method draws from one shared Random and returns min unchanged when max is not above min,
 * so an empty or reversed range never throws.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import java.util.Random;

/**
 * Random numbers in a range: from min (inclusive) up to max (exclusive).
 */
public final class RandomUtil {
    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    public static int nextInt(int min, int max) {
        return max <= min ? min : min + RANDOM.nextInt(max - min);
    }

    public static int randomInt(int min, int max) {
        return nextInt(min, max);
    }

    public static long nextLong(long min, long max) {
        // Scales a double in [0, 1) by the span and truncates it, so min 10, max 20 and a roll of
        // 0.57 give 15.
        return max <= min ? min : min + (long) (RANDOM.nextDouble() * (max - min));
    }

    public static float nextFloat(float min, float max) {
        return max <= min ? min : min + RANDOM.nextFloat() * (max - min);
    }
}
