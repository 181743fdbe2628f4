/*
 * Exposes the two image views and three text views of the dialog_daily_cash_task layout as final
 * fields so a caller can fill and wire them directly. A subclass passes the views in through the
 * protected constructor. Each inflate overload ends in the four-argument form, which calls
 * ViewDataBinding.inflateInternal for that layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DailyCashTaskDialog reads. Layout: dialog_daily_cash_task.
 */
public abstract class CardInfoBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView descText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView valueText;

  /**
   * Argument order must match the field list. closeImage and iconImage are both ImageViews, and
   * the three TextViews come one after another, so a swap still compiles but leaves fields holding
   * the wrong views.
   */
  protected CardInfoBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView closeImage, android.widget.TextView descText, android.widget.ImageView iconImage, android.widget.TextView titleText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @androidx.annotation.NonNull
  public static CardInfoBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CardInfoBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CardInfoBaseBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.dialog_daily_cash_task, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CardInfoBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root,
    // for example as a dialog's content view.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
