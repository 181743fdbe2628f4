/*
 * A mutable holder for one spin: an index, a score and an angle. The score stays at zero until
 * setScore is called, and the one-argument constructor leaves the angle at zero.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.spin2;

public class SpinState {
    private int index;
    private int score;
    private float angle;
    public SpinState(int index, float angle) {
        this.index = index;
        this.angle = angle;
    }

    public int getScore() {
        return score;
    }

    public int getIndex() {
        return index;
    }

    public float getAngle() {
        return angle;
    }

    public SpinState(int index){
        this.index = index;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
