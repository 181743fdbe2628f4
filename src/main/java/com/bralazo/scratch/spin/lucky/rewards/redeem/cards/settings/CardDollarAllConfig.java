/*
 * Holds one CardDollarConfig per step, filled by Gson from the JSON keys "step_one" to
 * "step_fourteen", and picks one of them by the money value that SettingsStore returns. pickStep
 * compares that float against bounds that Availability.limit produces for fixed inputs from 4 to
 * 19. It tests them in order and returns the step of the first bound the value does not exceed. A
 * value above every bound gets stepFourteen, and a step missing from the JSON comes back as null.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;

import java.io.Serializable;

public class CardDollarAllConfig implements Serializable {

    /**
     * There are no setters; Gson fills these fields by reflection, so renaming a key in an
     * annotation drops that step from JSON that is already stored.
     */
    @SerializedName("step_one")
    private CardDollarConfig stepOne;
    @SerializedName("step_two")
    private CardDollarConfig stepTwo;
    @SerializedName("step_three")
    private CardDollarConfig stepThree;
    @SerializedName("step_four")
    private CardDollarConfig stepFour;
    @SerializedName("step_five")
    private CardDollarConfig stepFive;
    @SerializedName("step_six")
    private CardDollarConfig stepSix;
    @SerializedName("step_seven")
    private CardDollarConfig stepSeven;


    @SerializedName("step_eight")
    private CardDollarConfig stepEight;
    @SerializedName("step_nine")
    private CardDollarConfig stepNine;
    @SerializedName("step_ten")
    private CardDollarConfig stepTen;
    @SerializedName("step_eleven")
    private CardDollarConfig stepEleven;
    @SerializedName("step_twelve")
    private CardDollarConfig stepTwelve;
    @SerializedName("step_thirteen")
    private CardDollarConfig stepThirteen;
    @SerializedName("step_fourteen")
    private CardDollarConfig stepFourteen;

    /**
     * Calls Availability.limit again for each test, up to thirteen times per pick, so the bounds
     * follow whatever limit returns at call time. An earlier bound always wins, so the steps only
     * split the money value into ranges if the limits rise with their inputs. For example, a value
     * above limit(9.5f) but not above limit(9.9f) gives stepEight. A NaN money value fails every
     * comparison and gets stepFourteen.
     */
    public CardDollarConfig pickStep() {

        float moneyValue = SettingsStore.getMoneyValue();
        if (moneyValue <= Availability.limit(4f)) {
            return stepOne;
        } else if (moneyValue <= Availability.limit(5f)) {
            return stepTwo;
        } else if (moneyValue <= Availability.limit(6f)) {
            return stepThree;
        } else if (moneyValue <= Availability.limit(7f)) {
            return stepFour;
        } else if (moneyValue <= Availability.limit(8f)) {
            return stepFive;
        } else if (moneyValue <= Availability.limit(9f)) {
            return stepSix;
        } else if (moneyValue <= Availability.limit(9.5f)) {
            return stepSeven;
        } else if (moneyValue <= Availability.limit(9.9f)) {
            return stepEight;
        } else if (moneyValue <= Availability.limit(10f)) {
            return stepNine;
        } else if (moneyValue <= Availability.limit(12f)) {
            return stepTen;
        } else if (moneyValue <= Availability.limit(15f)) {
            return stepEleven;
        } else if (moneyValue <= Availability.limit(18f)) {
            return stepTwelve;
        } else if (moneyValue <= Availability.limit(19f)) {
            return stepThirteen;
        } else {
            return stepFourteen;
        }
    }

    @Override
    public String toString() {
        // Each step prints through its own toString, and a missing step prints as "null".
        return "CardDollarAllConfig{" +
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
                ", stepFourteen=" + stepFourteen +
                '}';
    }
}
