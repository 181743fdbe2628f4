/*
 * Holds the float values for one dollar step, read from JSON by Gson under keys from "zero" to
 * "one" and read back only through getters. CardDollarAllConfig.pickStep picks which instance of
 * this type applies to the current money value.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDollarConfig implements Serializable {
    /**
     * These are primitive floats, so any key missing from the JSON leaves its field at 0.0f.
     */
    @SerializedName("zero")
    private float zero;
    @SerializedName("point_zero_zero_one")
    private float pointZeroZeroOne;
    @SerializedName("point_zero_two")
    private float pointZeroTwo;
    @SerializedName("point_zero_one")
    private float pointZeroOne;
    @SerializedName("point_zero_five")
    private float pointZeroFive;
    @SerializedName("point_one")
    private float pointOne;
    @SerializedName("point_two")
    private float pointTwo;
    @SerializedName("point_five")
    private float pointFive;
    /**
     * Gson matches this key literally as "ponit_eight"; JSON that spells it any other way leaves
     * this field at 0.0f.
     */
    @SerializedName("ponit_eight")
    private float ponitEight;
    @SerializedName("one")
    private float one;

    /**
     * The getters come in a different order from the fields. Only the annotated keys decide
     * parsing, not the order of declaration.
     */
    public float getOne() {
        return one;
    }

    public float getPointFive() {
        return pointFive;
    }

    public float getPointOne() {
        return pointOne;
    }

    public float getPointTwo() {
        return pointTwo;
    }

    public float getPointZeroFive() {
        return pointZeroFive;
    }

    public float getPointZeroOne() {
        return pointZeroOne;
    }

    public float getPointZeroTwo() {
        return pointZeroTwo;
    }

    public float getPointZeroZeroOne() {
        return pointZeroZeroOne;
    }

    public float getPonitEight() {
        return ponitEight;
    }

    public float getZero() {
        return zero;
    }

    @Override
    public String toString() {
        // Follows the order of the field declarations, not the order of the getters.
        return "CardDollarConfig{" +
                "zero=" + zero +
                ", pointZeroZeroOne=" + pointZeroZeroOne +
                ", pointZeroTwo=" + pointZeroTwo +
                ", pointZeroOne=" + pointZeroOne +
                ", pointZeroFive=" + pointZeroFive +
                ", pointOne=" + pointOne +
                ", pointTwo=" + pointTwo +
                ", pointFive=" + pointFive +
                ", ponitEight=" + ponitEight +
                ", one=" + one +
                '}';
    }
}
