/*
 * Groups eight coin prize tables and picks one from the player's coin balance, read through
 * SettingsStore.getCoinValue. The thresholds are inclusive upper bounds checked from the lowest
 * upward, so the first band whose limit the balance does not exceed wins, and the caller then
 * draws prizes from the returned CoinPrizeConfig.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import java.io.Serializable;

public class CoinStepConfig implements Serializable {
    /**
     * Gson fills each step from its step_* key. A key missing from the JSON leaves the field null,
     * and pickStep returns it unchanged.
     */
    @SerializedName("step_one")
    private CoinPrizeConfig stepOne;
    @SerializedName("step_two")
    private CoinPrizeConfig stepTwo;
    @SerializedName("step_three")
    private CoinPrizeConfig stepThree;
    @SerializedName("step_four")
    private CoinPrizeConfig stepFour;
    @SerializedName("step_five")
    private CoinPrizeConfig stepFive;
    @SerializedName("step_six")
    private CoinPrizeConfig stepSix;
    @SerializedName("step_seven")
    private CoinPrizeConfig stepSeven;
    @SerializedName("step_eight")
    private CoinPrizeConfig stepEight;

    public CoinPrizeConfig pickStep() {
        // Example: a balance of exactly 3000000 fails the first test and meets coin <= 3000000, so
        // stepTwo is used. Any balance above 12000000 falls through to stepEight.
        int coin = SettingsStore.getCoinValue();
        if (coin <= 1000000) {
            return stepOne;
        } else if (coin <= 3000000) {
            return stepTwo;
        } else if (coin <= 5000000) {
            return stepThree;
        } else if (coin <= 8000000) {
            return stepFour;
        } else if (coin <= 9000000) {
            return stepFive;
        } else if (coin <= 10000000) {
            return stepSix;
        } else if (coin <= 12000000) {
            return stepSeven;
        }
        return stepEight;
    }

    @Override
    public String toString() {
        return "LuckyCoinAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                '}';
    }
}
