/*
 * Holds a single float rate that cannot change after construction.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model;

public class ExchangeRateModel {

    private float rate;

    public ExchangeRateModel(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }
}
