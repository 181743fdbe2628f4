/*
 * Holds one CardCoinConfig per step, filled by Gson from the JSON keys "step_one" to
 * "step_thirteen", and picks one of them by the coin value that SettingsStore returns. pickStep
 * tests that value against fixed inclusive upper bounds that rise from 500000 to 19000000. A
 * larger balance lands on a later step, and anything above the last bound gets stepThirteen. A
 * step missing from the JSON stays null and pickStep returns null for it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

import java.io.Serializable;

public class CardCoinAllConfig implements Serializable {

    /**
     * There are no setters; Gson fills these fields by reflection and matches them only by the
     * annotated key names.
     */
    @SerializedName("step_one")
    private CardCoinConfig stepOne;
    @SerializedName("step_two")
    private CardCoinConfig stepTwo;
    @SerializedName("step_three")
    private CardCoinConfig stepThree;
    @SerializedName("step_four")
    private CardCoinConfig stepFour;
    @SerializedName("step_five")
    private CardCoinConfig stepFive;
    @SerializedName("step_six")
    private CardCoinConfig stepSix;
    @SerializedName("step_seven")
    private CardCoinConfig stepSeven;

    @SerializedName("step_eight")
    private CardCoinConfig stepEight;
    @SerializedName("step_nine")
    private CardCoinConfig stepNine;
    @SerializedName("step_ten")
    private CardCoinConfig stepTen;
    @SerializedName("step_eleven")
    private CardCoinConfig stepEleven;
    @SerializedName("step_twelve")
    private CardCoinConfig stepTwelve;
    @SerializedName("step_thirteen")
    private CardCoinConfig stepThirteen;

    /**
     * Reads the coin value on every call, so one parsed instance follows balance changes. The
     * first bound the value does not exceed wins: 2500000 is above 2000000 but not above 3000000,
     * so it gets stepFour. Bounds include their end value, so exactly 500000 still gives stepOne,
     * as do zero and negative values.
     */
    public CardCoinConfig pickStep() {

        int coinValue = SettingsStore.getCoinValue();
        if (coinValue <= 500000) {
            return stepOne;
        } else if (coinValue <= 1000000) {
            return stepTwo;
        } else if (coinValue <= 2000000) {
            return stepThree;
        } else if (coinValue <= 3000000) {
            return stepFour;
        } else if (coinValue <= 5000000) {
            return stepFive;
        } else if (coinValue <= 8000000) {
            return stepSix;
        } else if (coinValue <= 9000000) {
            return stepSeven;
        } else if (coinValue <= 10000000) {
            return stepEight;
        } else if (coinValue <= 12000000) {
            return stepNine;
        } else if (coinValue <= 15000000) {
            return stepTen;
        } else if (coinValue <= 18000000) {
            return stepEleven;
        } else if (coinValue <= 19000000) {
            return stepTwelve;
        } else {
            return stepThirteen;
        }
    }

    @Override
    public String toString() {
        // Each step prints through its own toString, and a missing step prints as "null".
        return "CardCoinAllConfig{" +
                "stepOne=" + stepOne +
                ", stepTwo=" + stepTwo +
                ", stepThree=" + stepThree +
                ", stepFour=" + stepFour +
                ", stepFive=" + stepFive +
                ", stepSix=" + stepSix +
                ", stepSeven=" + stepSeven +
                ", stepEight=" + stepEight +
                ", stepNine=" + stepNine +
                ", stepTen=" + stepTen +
                ", stepEleven=" + stepEleven +
                ", stepTwelve=" + stepTwelve +
                ", stepThirteen=" + stepThirteen +
                '}';
    }


}
