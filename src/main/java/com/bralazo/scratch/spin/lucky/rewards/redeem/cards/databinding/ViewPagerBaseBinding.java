/*
 * Holds the single ViewPager of the daily_reward_dialog layout. The three inflate overloads all
 * reach inflateInternal for that layout, and the library's mapper builds the concrete subclass,
 * which passes the pager into the protected constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DailyRewardDialog reads. Layout: daily_reward_dialog.
 */
public abstract class ViewPagerBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ViewPagerBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ViewPagerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewPagerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast to ViewPagerBaseBinding holds only if the mapper returns a subclass of this type
    // for that layout.
    return androidx.databinding.ViewDataBinding.<ViewPagerBaseBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.daily_reward_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ViewPagerBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Nothing is attached to a parent, and the root's XML layout params are dropped.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
