/*
 * Holds weights for five dollar reward sizes and rolls one of them, passing the chosen literal
 * through Availability.convert before it is returned. rollAmount compares a single Math.random
 * value with ProbabilityUtil.sum of the weights through each tier in turn, so the tiers act as
 * adjacent slices checked in field order.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ProbabilityUtil;
import java.io.Serializable;

public class DollarAmountConfig implements Serializable {
    @SerializedName("point_zero_one")
    private float pZOne;
    @SerializedName("point_zero_five")
    private float pZFive;
    @SerializedName("point_one")
    private float pOne;
    @SerializedName("point_two")
    private float pTwo;
    @SerializedName("point_five")
    private float pFive;

    public float rollAmount() {
        double p = Math.random();
        // A zero weight skips its tier. The first tier is bounded by its own weight alone, and the
        // bound is inclusive.
        if (pZOne != 0 && p <= pZOne) {
            return Availability.convert(0.02f);
        }
        // Each later branch adds the next weight to the sum, and the first bound that p does not
        // exceed decides the amount.
        if (pZFive != 0 && p <= ProbabilityUtil.sum(pZOne, pZFive)) {
            return Availability.convert(0.05f);
        } else if (pOne != 0 && p <= ProbabilityUtil.sum(pZOne, pZFive, pOne)) {
            return Availability.convert(0.1f);
        } else if (pTwo != 0 && p <= ProbabilityUtil.sum(pZOne, pZFive, pOne, pTwo)) {
            return Availability.convert(0.15f);
        }  else if (pFive != 0 && p <= ProbabilityUtil.sum(pZOne, pZFive, pOne, pTwo, pFive)) {
            return Availability.convert(0.2f);
        }
        // Covers a p beyond every bound, or tiers that are zero-weighted, so every path returns
        // the smallest converted amount rather than nothing.
        return Availability.convert(0.02f);
    }

    @Override
    public String toString() {
        return "LuckyDollarsConfig{" +
                "pZOne=" + pZOne +
                ", pZFive=" + pZFive +
                ", pOne=" + pOne +
                ", pTwo=" + pTwo +
                ", pFive=" + pFive +
                '}';
    }
}
