/*
 * Holds the coin-result popup's three texts and its close image as final fields set once by the
 * protected constructor. Three static inflate overloads fill in defaults and converge on
 * inflateInternal, which builds the binding for this layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views GoldResultDialog reads. Layout: common_only_coin_result_dialog.
 */
public abstract class ResultPopupBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView buttonText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView confirmButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView goldText;

  /**
   * buttonText, confirmButton and goldText are all TextView, so a subclass passing them in the
   * wrong order would still compile and bind the wrong views.
   */
  protected ResultPopupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView buttonText, android.widget.ImageView closeButton, android.widget.TextView confirmButton, android.widget.TextView goldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.goldText = goldText;
  }

  @androidx.annotation.NonNull
  public static ResultPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ResultPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the binding data binding builds for this layout id, cast to this type; with
    // attachToRoot true, the view is also added to root.
    return androidx.databinding.ViewDataBinding.<ResultPopupBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.common_only_coin_result_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ResultPopupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned view and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
