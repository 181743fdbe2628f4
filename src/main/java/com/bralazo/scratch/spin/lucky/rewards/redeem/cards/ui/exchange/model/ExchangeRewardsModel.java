/*
 * Serializable reward entry with four int fields. Only coinWdType has a setter, and there is no
 * constructor taking values, so the other three are filled outside this class's own code.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model;

import java.io.Serializable;

public class ExchangeRewardsModel implements Serializable {
    private int cash_gold;
    private int coinWdType;
    private int surplus;
    private int value;

    public int getCashGold() {
        return cash_gold;
    }

    public int getCoinWdType() {
        return coinWdType;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Leaves out coinWdType, so two entries that differ only in that field print alike.
        return "ExchangeRewardsModel{" +
                "surplus=" + surplus +
                ", cash_gold=" + cash_gold +
                ", value=" + value +
                '}';
    }

    public void setCoinWdType(int coinWdType) {
        this.coinWdType = coinWdType;
    }
}
