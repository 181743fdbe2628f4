/*
 * Holds direct references to five views of the activity_main layout and offers three ways to
 * inflate it. The constructor only stores what it is handed, so finding the views is done by
 * whatever subclass calls it. All three inflate overloads end in the four-argument one, which
 * hands R.layout.activity_main to ViewDataBinding.inflateInternal. The shorter forms fill in the
 * default binding component, and the one-argument form also passes a null parent with attachToRoot
 * false, so the inflated view is left detached.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views LoadingActivity reads. Layout: activity_main.
 */
public abstract class FrameMoneyBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Typed as another binding class rather than a View, so callers reach its views through that
   * object's own fields.
   */
  @androidx.annotation.NonNull
  public final DrawableBinding moneyCoinTitle;
  @androidx.annotation.NonNull
  public final android.view.View divider;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameContainer;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout content;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observer slots;
   * the views are stored in parameter order with no null checks.
   */
  protected FrameMoneyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, DrawableBinding moneyCoinTitle, android.view.View divider, android.widget.FrameLayout frameContainer, android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moneyCoinTitle = moneyCoinTitle;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.content = content;
  }

  @androidx.annotation.NonNull
  public static FrameMoneyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FrameMoneyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FrameMoneyBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.activity_main, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FrameMoneyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
