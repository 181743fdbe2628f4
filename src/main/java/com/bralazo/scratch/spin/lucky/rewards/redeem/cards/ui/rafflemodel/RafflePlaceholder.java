/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

public class RafflePlaceholder {}
