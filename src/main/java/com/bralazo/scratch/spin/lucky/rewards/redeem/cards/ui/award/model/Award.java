/*
 * Serializable holder for one prize: an integer type and a float amount set by the constructor,
 * plus a real flag that stays false until setReal is called. The amount can be replaced later
 * through setAwradValue, and toString prints all three fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model;

import java.io.Serializable;

public class Award implements Serializable {
    private int type;
    private float awradValue;

    public void setReal(boolean real) {
        isReal = real;
    }

    private boolean isReal;

    public Award(int type, float awradValue) {
        this.type = type;
        this.awradValue = awradValue;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Award{" +
                "type=" + type +
                ", awradValue=" + awradValue +
                ", isReal=" + isReal +
                '}';
    }

    public float getAwradValue() {
        return awradValue;
    }

    public void setAwradValue(float awradValue) {
        this.awradValue = awradValue;
    }
}
