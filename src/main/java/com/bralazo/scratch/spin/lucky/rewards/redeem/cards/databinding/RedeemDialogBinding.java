/*
 * Holds the redeem dialog's content container, amount and button texts, close image and loading
 * indicator, each set once by the protected constructor. Three inflate overloads fill in the
 * default component and parent, and all converge on inflateInternal. inflateInternal returns the
 * binding data binding builds for this layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views RedeemDialogFragment reads. Layout: offer_reward_dialog.
 */
public abstract class RedeemDialogBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;
  @androidx.annotation.NonNull
  public final android.widget.TextView amountText;
  @androidx.annotation.NonNull
  public final android.widget.TextView redeemButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingView;

  /**
   * Arguments are assigned in order; amountText and redeemButton are both TextView, so a subclass
   * passing them swapped would compile and bind the wrong views.
   */
  protected RedeemDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout content, android.widget.TextView amountText, android.widget.TextView redeemButton, android.widget.ImageView closeButton, com.wang.avi.AVLoadingIndicatorView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.amountText = amountText;
    this.redeemButton = redeemButton;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
  }

  @androidx.annotation.NonNull
  public static RedeemDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RedeemDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The returned object is what data binding builds for this layout id, cast to
    // RedeemDialogBinding; with attachToRoot true, the view is also added to root.
    return androidx.databinding.ViewDataBinding.<RedeemDialogBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.offer_reward_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RedeemDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back without a parent and must be
    // placed by the caller.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
