/*
 * Serializable wrapper for a single count, fixed at construction and printed by toString.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model;

import java.io.Serializable;

public class Clip implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public Clip(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "Clip{" +
                "count=" + count +
                '}';
    }
}
