/*
 * Per-day reward amounts indexed by streak position; the missed-reward dialog picks a table by
 * coin balance.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.claim;

public interface RewardTiers {
    public static final int[] lowRewards = new int[]{50, 60, 80, 100, 150, 180};
    public static final int[] highRewards = new int[]{1250, 1500, 2000, 3000, 4000, 5000};
}
