/*
 * Two currency kinds, coins and money, with no extra data.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

public enum CurrencyType {
    COIN,
    MONEY
}
