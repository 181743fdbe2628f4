/*
 * Gives typed access to the views of crazy_invite_dialog_send_code and inflates that layout. The
 * constructor passes the same six views, in the same order, up to LoadingOverlayBinding's
 * constructor, then also keeps them in its own final fields. All three inflate overloads end in
 * the four-argument one, which calls ViewDataBinding.inflateInternal with
 * R.layout.crazy_invite_dialog_send_code.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views CashCrazyInviteDialog (invite code page) reads. Layout: crazy_invite_dialog_send_code.
 */
public abstract class InviteCodePageBinding extends LoadingOverlayBinding {
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingView;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout successView;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText codeInput;
  @androidx.annotation.NonNull
  public final android.widget.TextView errorView;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitButton;
  @androidx.annotation.NonNull
  public final android.view.View closeButton;

  protected InviteCodePageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.wang.avi.AVLoadingIndicatorView loadingView, android.widget.FrameLayout successView, androidx.appcompat.widget.AppCompatEditText codeInput, android.widget.TextView errorView, androidx.appcompat.widget.AppCompatTextView submitButton, android.view.View closeButton) {
    // The superclass receives loadingView, successView, codeInput, errorView, submitButton and
    // closeButton in exactly this order, so its parameter list has to accept these concrete types.
    super(_bindingComponent, _root, _localFieldCount, loadingView, successView, codeInput, errorView, submitButton, closeButton);
    this.loadingView = loadingView;
    this.successView = successView;
    this.codeInput = codeInput;
    this.errorView = errorView;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
  }

  @androidx.annotation.NonNull
  public static InviteCodePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InviteCodePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<InviteCodePageBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.crazy_invite_dialog_send_code, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static InviteCodePageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned binding's root stays detached
    // until the caller places it.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
