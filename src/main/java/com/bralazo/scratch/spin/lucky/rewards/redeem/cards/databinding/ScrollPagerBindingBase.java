/*
 * Abstract binding base that exposes a single NoScrollViewPager, set once from the constructor
 * argument, for layouts built around a pager.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.NoScrollViewPager;

public abstract class ScrollPagerBindingBase extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  protected ScrollPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
