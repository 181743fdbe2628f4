/*
 * Abstract holder for a title TextView and a nested RecyclerView in item_exchange_rewards_new. Its
 * inflate overloads inflate that layout and return its concrete binding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ExchangeGroupBinder reads (a reward group row of ExchangeItemAdapter). Layout: item_exchange_rewards_new.
 */
public abstract class ExchangeGroupBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  /**
   * A RecyclerView shows no items until it has an adapter, and this binding sets none.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ExchangeGroupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static ExchangeGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given but attachToRoot is false, the root only supplies layout parameters, which
   * is the usual way to inflate a list row.
   */
  @androidx.annotation.NonNull
  public static ExchangeGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ExchangeGroupBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.item_exchange_rewards_new, root, attachToRoot, component);
  }

  /**
   * Without a parent, the row's XML layout_width and layout_height are not applied. Prefer the
   * overload that takes a parent for list rows.
   */
  @androidx.annotation.NonNull
  public static ExchangeGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
