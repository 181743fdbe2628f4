/*
 * Exposes the titleBar binding and the container FrameLayout of activity_common_reward, and
 * inflates that layout. All three inflate overloads end in the four-argument one, which passes
 * R.layout.activity_common_reward to ViewDataBinding.inflateInternal. The shorter forms supply the
 * default component, and the one-argument form also supplies a null parent and attachToRoot false.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views CommonRewardActivity reads. Layout: activity_common_reward.
 */
public abstract class IncludeBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final DrawableBinding titleBar;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;

  /**
   * Stores the views as handed in; the caller must resolve them from the inflated layout, and
   * _localFieldCount only sizes ViewDataBinding's observer slots.
   */
  protected IncludeBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, DrawableBinding titleBar, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
  }

  @androidx.annotation.NonNull
  public static IncludeBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludeBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<IncludeBaseBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.activity_common_reward, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static IncludeBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
