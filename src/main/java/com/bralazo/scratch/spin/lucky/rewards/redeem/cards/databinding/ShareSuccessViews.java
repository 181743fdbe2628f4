/*
 * Holds the seven views of the dialog_share_code layout as public final fields, filled once by the
 * protected constructor and read directly by callers. Three static inflate overloads all reach the
 * four-argument form: the shorter ones supply the library's default binding component, and the
 * one-argument form also supplies a null parent with no attaching. That form inflates the layout
 * through the data binding library, which builds the concrete subclass; the subclass passes each
 * view into the constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ShareSuccessDialog reads. Layout: dialog_share_code.
 */
public abstract class ShareSuccessViews extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView amountText;
  @androidx.annotation.NonNull
  public final android.widget.TextView claimButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView claimLabel;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView dollarText;
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingView;
  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;

  /**
   * The concrete binding calls this with views cast from its mapped view array, so the view
   * parameters must stay in the same order as that call.
   */
  protected ShareSuccessViews(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.TextView claimButton, android.widget.TextView claimLabel, android.widget.ImageView closeButton, android.widget.TextView dollarText, com.wang.avi.AVLoadingIndicatorView loadingView, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.claimButton = claimButton;
    this.claimLabel = claimLabel;
    this.closeButton = closeButton;
    this.dollarText = dollarText;
    this.loadingView = loadingView;
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static ShareSuccessViews inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShareSuccessViews inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates dialog_share_code and has the library's mapper build the binding
    // for that layout; the cast to ShareSuccessViews holds only if the mapper returns a subclass
    // of this type.
    return androidx.databinding.ViewDataBinding.<ShareSuccessViews>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.dialog_share_code, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ShareSuccessViews inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the root element's XML layout params are not applied and nothing is
    // attached, so the caller must add the returned root view itself.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
