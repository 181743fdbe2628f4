/*
 * Exposes an ImageView and a TextView of dialog_daily_cash_task_all_complete as public final
 * fields of an abstract binding, which PrizeItemBindingImpl fills from the views mapped to
 * icon_image and title_text. The inflate overloads create the concrete binding from the layout id;
 * those without a component argument use DataBindingUtil's default component.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ConfirmDialog reads. Layout: dialog_daily_cash_task_all_complete.
 */
public abstract class PrizeItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * iconImage and titleText come from bindings[1] and bindings[2] in PrizeItemBindingImpl,
   * matching the slots it registers for the two ids.
   */
  protected PrizeItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView iconImage, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static PrizeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PrizeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<PrizeItemBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.dialog_daily_cash_task_all_complete, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PrizeItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null parent with no attach leaves the returned tree detached; the caller must add the root
    // view itself.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
