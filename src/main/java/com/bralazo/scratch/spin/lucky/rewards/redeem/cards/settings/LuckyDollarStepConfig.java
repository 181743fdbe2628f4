/*
 * Chooses which dollar amount table to roll from, using the player's money balance from
 * SettingsStore.getMoneyValue. The balance is compared against thresholds run through
 * Availability.convert. The checks go from the lowest bound upward with inclusive limits, and any
 * balance above the fourth limit gets stepFive.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import java.io.Serializable;

public class LuckyDollarStepConfig implements Serializable {
    /**
     * Gson fills each step from its step_* key, and a missing key leaves that step null.
     */
    @SerializedName("step_one")
    private DollarAmountConfig stepOne;
    @SerializedName("step_two")
    private DollarAmountConfig stepTwo;
    @SerializedName("step_three")
    private DollarAmountConfig stepThree;
    @SerializedName("step_four")
    private DollarAmountConfig stepFour;
    @SerializedName("step_five")
    private DollarAmountConfig stepFive;
    @SerializedName("step_six")
    private DollarAmountConfig stepSix;
    @SerializedName("step_seven")
    private DollarAmountConfig stepSeven;

    public DollarAmountConfig pickStep() {
        float money = SettingsStore.getMoneyValue();
        // Example: a balance equal to convert(6f) fails this test and matches the next one, so
        // stepTwo is returned and its rollAmount gives the dollar value.
        if (money <= Availability.convert(5f)) {
            return stepOne;
        } else if (money <= Availability.convert(6f)) {
            return stepTwo;
        } else if (money <= Availability.convert(7f)) {
            return stepThree;
        } else if (money <= Availability.convert(8f)) {
            return stepFour;
        } else {
            return stepFive;
        }
    }

    @Override
    public String toString() {
        return "LuckyDoallarAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                '}';
    }
}
