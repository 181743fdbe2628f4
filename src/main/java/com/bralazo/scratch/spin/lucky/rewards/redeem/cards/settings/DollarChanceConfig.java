/*
 * Holds the dollar weight for one balance band and rolls whether a dollar outcome is allowed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.LuckyGameStorage;
import java.io.Serializable;

public class DollarChanceConfig implements Serializable {
    @SerializedName("coin")
    private float coin;
    @SerializedName("dollar")
    private float dollar;

    /**
     * This is true only when a Math.random draw is at or below dollar and
     * LuckyGameStorage.isNoDollarCountExceeded also returns true. Because of the short-circuit,
     * the storage check runs only after the random test passes.
     */
    public boolean rollDollar() {
        return Math.random() <= dollar && LuckyGameStorage.isNoDollarCountExceeded();
    }

    @Override
    public String toString() {
        return "LuckyCoinDollarConfig{" +
                "coin=" + coin +
                ", dollar=" + dollar +
                '}';
    }
}
