/*
 * Picks one of nine dollar-chance tables from the player's money balance, read through
 * SettingsStore.getMoneyValue. Each threshold passes through Availability.convert before the
 * comparison. Bands are tested from the lowest upward and the first match wins, so the order of
 * the checks defines the bands. The chosen DollarChanceConfig then decides whether a dollar is
 * rolled.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import java.io.Serializable;

public class DollarStepConfig implements Serializable {
    /**
     * Gson fills each step from its step_* key. A missing key leaves the field null, and pickStep
     * hands it back as is.
     */
    @SerializedName("step_one")
    private DollarChanceConfig stepOne;
    @SerializedName("step_two")
    private DollarChanceConfig stepTwo;
    @SerializedName("step_three")
    private DollarChanceConfig stepThree;
    @SerializedName("step_four")
    private DollarChanceConfig stepFour;
    @SerializedName("step_five")
    private DollarChanceConfig stepFive;
    @SerializedName("step_six")
    private DollarChanceConfig stepSix;
    @SerializedName("step_seven")
    private DollarChanceConfig stepSeven;
    @SerializedName("step_eight")
    private DollarChanceConfig stepEight;
    @SerializedName("step_nine")
    private DollarChanceConfig stepNine;

    public DollarChanceConfig pickStep() {
        float money = SettingsStore.getMoneyValue();
        // The first four bounds are inclusive (<=), while those from the 9 threshold on are strict
        // (<). For example, a balance equal to convert(9f) skips stepFive and lands in stepSix,
        // and a balance equal to convert(10f) gets stepEight.
        if (money <= Availability.convert(5f)) {
            return stepOne;
        } else if (money <= Availability.convert(6f)) {
            return stepTwo;
        } else if (money <= Availability.convert(7f)) {
            return stepThree;
        } else if (money <= Availability.convert(8f)) {
            return stepFour;
        } else if (money < Availability.convert(9f)) {
            return stepFive;
        }else if (money < Availability.convert(9.5f)) {
            return stepSix;
        }else if (money < Availability.convert(10f)) {
            return stepSeven;
        }else if (money < Availability.convert(12f)) {
            return stepEight;
        }
        // Covers any balance at or above convert(12f).
        return stepNine;
    }

    @Override
    public String toString() {
        return "LuckyCoinDollarAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                ", stepEight=" + stepEight +
                ", stepNine=" + stepNine +
                '}';
    }
}
