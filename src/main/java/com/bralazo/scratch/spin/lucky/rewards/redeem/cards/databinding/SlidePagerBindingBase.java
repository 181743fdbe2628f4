/*
 * Gives a tabbed pager layout typed access to its root, bottom bar, tab container and
 * NoSlideViewPager, each final and set once from arguments a subclass passes.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.NoSlideViewPager;

/**
 * Abstract base exposing the root, the bottom bar, the tab container and the pager. Subclasses pass all views by
 * position.
 */
public abstract class SlidePagerBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NoSlideViewPager viewPager;

  public final android.widget.LinearLayout tabContainer;

  protected SlidePagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout bottomLayout, TextView textAds,
      TextView textPromot, TextView textReward, NoSlideViewPager viewPager,
      View lineView, android.widget.LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
      this.tabContainer = tabContainer;
  }
}
