/*
 * Holds typed references to the three views of the dialog_daily_cash_task_claim layout and offers
 * inflate entry points that return them as one binding object. Every inflate overload ends in the
 * four-argument one, which passes the layout id to ViewDataBinding.inflateInternal. The views
 * given to the constructor stay in final fields for the binding's lifetime.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ClaimResultDialog reads. Layout: dialog_daily_cash_task_claim.
 */
public abstract class ClaimResultBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView confirmButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;

  /**
   * Subclasses pass the views they found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which sizes its observer array from it, so zero means no observable field is
   * watched.
   */
  protected ClaimResultBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView closeButton, android.widget.TextView confirmButton, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static ClaimResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ClaimResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ClaimResultBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.dialog_daily_cash_task_claim, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ClaimResultBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root view comes back detached, and LayoutInflater
    // turns none of its XML layout attributes into layout params.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
