/*
 * Wraps a single int tier that is fixed at construction and has no setter.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

public class RaffleTierIndex {

    private int tier;

    public RaffleTierIndex(int tier) {

        this.tier = tier;
    }

    public int getTier() {

        return tier;
    }
}
