/*
 * Exposes the views of the crazy_invite_dialog_send_code_success layout as final fields: a
 * container, a close image, and text views for money, message and confirm. A subclass supplies the
 * views through the protected constructor. Every inflate overload ends in the four-argument form,
 * which calls ViewDataBinding.inflateInternal for that layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The cash amount page of CashCrazyInviteDialog; TicketCardBinding is the same layout under the name its Impl uses.
 */
public abstract class CashAmountPageBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView moneyText;
  /**
   * confirmButton is typed as a TextView, so only View and TextView methods such as click
   * listeners and setText are available on it through this field.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView confirmButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;

  /**
   * The three TextViews moneyText, confirmButton and messageText come one after another, so
   * passing them in a different order still compiles but leaves the text on the wrong view.
   */
  protected CashAmountPageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView closeButton, android.widget.TextView moneyText, android.widget.TextView confirmButton, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.moneyText = moneyText;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static CashAmountPageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, so it equals the four-argument call with
    // that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CashAmountPageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CashAmountPageBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.crazy_invite_dialog_send_code_success, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CashAmountPageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns a detached root, because it passes a null parent and attachToRoot false; the caller
    // must add it to a window or container.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
