/*
 * Prize that holds a dollar amount and its slot index. The weight stays 0 until setWeight is
 * called, and the display text formats the value as dollars.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class MoneyPrize implements Prize<Float> {

  private float value;
  private int percent;
  private int weight;
  private int index;

  public MoneyPrize(float value, int index) {
    this.value = value;
    this.index = index;
  }

  @Override
  public CurrencyType getType() {
    return CurrencyType.MONEY;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public int getWeight() {
    return weight;
  }

  /**
   * Boxed as Float to match Prize<Float>.
   */
  public Float getValue() {
    return value;
  }

  @Override
  public String getDisplayText() {
    return NumberFormatUtil.formatDollar(value);
  }

  @Override
  public String toString() {
    return "Money{" +
        "value=" + value +
        ", percent=" + percent +
        ", weight=" + weight +
        '}';
  }

  @Override
  public void setWeight(int weight) {
    this.weight = weight;
  }
}
