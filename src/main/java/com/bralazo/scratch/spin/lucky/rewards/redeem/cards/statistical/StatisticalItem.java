/*
 * Item passed to the custom event path; its getType always throws.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

public final class StatisticalItem implements Cloneable {
    public int getType() {
        throw null;
    }
}
