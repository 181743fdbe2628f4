/*
 * Coin prize for the Prize<Integer> interface: the type is always COIN, the payload and display
 * text come from the value, and the index given to Prize callers is the cap passed to the
 * constructor. Weight is the only field that changes after construction.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

public class CoinReward implements Prize<Integer> {

    private int value;
    private int cap;
    private int percent;
    private int weight;

    public CoinReward(int value, int cap) {
        this.value = value;
        this.cap = cap;
    }

    @Override
    public CurrencyType getType() {
        return CurrencyType.COIN;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public int getIndex() {
        return cap;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String getDisplayText() {
        // Display text is the value in decimal; for example 500 gives "500".
        return value + "";
    }


    @Override
    public String toString() {
        return "Coin{" +
                "value=" + value +
                ", percent=" + percent +
                ", weight=" + weight +
                '}';
    }
}
