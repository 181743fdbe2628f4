/*
 * Common contract for prizes: currency type, slot index, settable weight and display text.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

public interface Prize<T> {
  CurrencyType getType();

  void setWeight(int weight);

  int getIndex();

  int getWeight();

  String getDisplayText();
}
