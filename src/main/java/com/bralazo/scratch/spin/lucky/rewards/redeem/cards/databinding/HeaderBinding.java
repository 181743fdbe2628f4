/*
 * Keeps the two parts of activity_cash_crazy_first that callers use, a nested
 * RecyclerLayoutBinding and a back ImageView, and inflates that layout. The three-argument and
 * one-argument overloads both end in the four-argument one, which hands
 * R.layout.activity_cash_crazy_first to ViewDataBinding.inflateInternal. The one-argument form
 * inflates with no parent and without attaching.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views CashCrazyFirstActivity reads. Layout: activity_cash_crazy_first.
 */
public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerLayoutBinding content;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Nothing is looked up here: the subclass must already have resolved content and ivBack before
   * passing them in, along with the local field count for ViewDataBinding.
   */
  protected HeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, RecyclerLayoutBinding content, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
  }

  @androidx.annotation.NonNull
  public static HeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<HeaderBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.activity_cash_crazy_first, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static HeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
