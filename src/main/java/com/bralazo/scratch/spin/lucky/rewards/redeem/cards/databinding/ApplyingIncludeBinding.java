/*
 * Exposes the text and image views of the include_applying layout as final fields so callers skip
 * id lookups. A subclass hands the views in through the protected constructor, in the same order
 * as the fields are declared. Every inflate overload ends in the four-argument form, which
 * inflates include_applying through ViewDataBinding.inflateInternal and returns the binding for
 * it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views RedeemFragment (firstPanel) and CashExchangeFragment (waitingLayout) reads. Layout: include_applying.
 */
public abstract class ApplyingIncludeBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView amountText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeView;
  @androidx.annotation.NonNull
  public final android.widget.TextView dateText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView helpView;
  @androidx.annotation.NonNull
  public final android.widget.TextView hintView;
  /**
   * This is typed as a TextView, not a Button, so only View and TextView methods are available on
   * it through this field.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView confirmButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView helpButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView statusText;
  @androidx.annotation.NonNull
  public final android.widget.TextView timeText;

  /**
   * Views must arrive in exactly this order. Runs of same-typed parameters, such as the TextViews
   * and ImageViews that alternate here, would still compile if swapped, and the fields would then
   * hold the wrong views.
   */
  protected ApplyingIncludeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.ImageView closeView, android.widget.TextView dateText, android.widget.ImageView helpView, android.widget.TextView hintView, android.widget.TextView confirmButton, android.widget.ImageView helpButton, android.widget.TextView statusText, android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.closeView = closeView;
    this.dateText = dateText;
    this.helpView = helpView;
    this.hintView = hintView;
    this.confirmButton = confirmButton;
    this.helpButton = helpButton;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @androidx.annotation.NonNull
  public static ApplyingIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so the result matches the four-argument
    // call given that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ApplyingIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ApplyingIncludeBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.include_applying, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ApplyingIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
