/*
 * Holds the float values for one coin step, read from JSON by Gson under keys from "zero" to
 * "one_hundred_thousand" and exposed only through getters. CardCoinAllConfig.pickStep chooses
 * which of its instances of this type applies to the current coin value.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardCoinConfig implements Serializable {
    /**
     * These are primitive floats, so a key missing from the JSON leaves its field at 0.0f instead
     * of null. Callers cannot tell a missing value from an explicit zero.
     */
    @SerializedName("zero")
    private float zero;
    @SerializedName("ten")
    private float ten;
    @SerializedName("fifty")
    private float fifty;
    @SerializedName("two_hundred_fifty")
    private float twoHundredFifty;
    @SerializedName("five_hundred")
    private float fiveHundred;

    @SerializedName("one_thousand")
    private float oneThousand;
    @SerializedName("one_thousand_five_hundred")
    private float oneThousandFiveHundred;
    @SerializedName("two_thousand")
    private float twoThousand;
    @SerializedName("three_thousand")
    private float threeThousand;
    @SerializedName("four_thousand")
    private float fourThousand;
    @SerializedName("five_thousand")
    private float fiveThousand;
    @SerializedName("six_thousand")
    private float sixThousand;

    /**
     * Gson finds this field only through the key "one_hundred_thousand". Renaming the field keeps
     * stored JSON readable, but changing the annotation does not.
     */
    @SerializedName("one_hundred_thousand")
    private float oneHundredThousand;

    /**
     * There are only getters, and nothing in this class changes a value after parsing, so an
     * instance keeps the numbers from the JSON it was built from.
     */
    public float getZero() {
        return zero;
    }

    public float getTen() {
        return ten;
    }

    public float getFifty() {
        return fifty;
    }

    public float getTwoHundredFifty() {
        return twoHundredFifty;
    }

    public float getFiveHundred() {
        return fiveHundred;
    }

    public float getOneThousand() {
        return oneThousand;
    }

    public float getOneThousandFiveHundred() {
        return oneThousandFiveHundred;
    }

    public float getTwoThousand() {
        return twoThousand;
    }

    public float getThreeThousand() {
        return threeThousand;
    }

    public float getFourThousand() {
        return fourThousand;
    }

    public float getFiveThousand() {
        return fiveThousand;
    }

    public float getSixThousand() {
        return sixThousand;
    }

    public float getOneHundredThousand() {
        return oneHundredThousand;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order using Java's default float text, for example 0.0
        // for a value that was never set.
        return "CardCoinConfig{" +
                "zero=" + zero +
                ", ten=" + ten +
                ", fifty=" + fifty +
                ", twoHundredFifty=" + twoHundredFifty +
                ", fiveHundred=" + fiveHundred +
                ", oneThousand=" + oneThousand +
                ", oneThousandFiveHundred=" + oneThousandFiveHundred +
                ", twoThousand=" + twoThousand +
                ", threeThousand=" + threeThousand +
                ", fourThousand=" + fourThousand +
                ", fiveThousand=" + fiveThousand +
                ", sixThousand=" + sixThousand +
                ", oneHundredThousand=" + oneHundredThousand +
                '}';
    }
}
