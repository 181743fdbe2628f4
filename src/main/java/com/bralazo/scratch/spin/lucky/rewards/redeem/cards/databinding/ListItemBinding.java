/*
 * Exposes four views of layout_daily_cash_task_item (an icon image, two text views and a divider)
 * as public final fields of an abstract binding. ListItemBindingImpl fills them in its constructor
 * from the views that mapBindings located, and the inflate overloads create that concrete binding
 * from the layout id through ViewDataBinding.inflateInternal. Callers with no binding component of
 * their own use the overloads that fetch DataBindingUtil's default one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DailyCashTaskClaimActivity reads. Layout: layout_daily_cash_task_item.
 */
public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView icon;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;
  @androidx.annotation.NonNull
  public final android.view.View divider;

  /**
   * The view arguments come in the same order as the slots 1 to 4 that ListItemBindingImpl
   * registers for icon, title_text, subtitle_text and divider, so reordering parameters here means
   * reordering its casts too.
   */
  protected ListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView subtitleText, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_daily_cash_task_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller must
    // add to a parent itself.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
