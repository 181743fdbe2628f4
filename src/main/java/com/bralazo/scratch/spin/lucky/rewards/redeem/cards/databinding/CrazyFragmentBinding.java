/*
 * Gives typed access to the seven views of crazy_progress_dialog: three TextViews, an ImageView, a
 * ProgressBar, a plain View and a LightningView. The constructor stores each view once in a final
 * field. The inflate overloads all end in inflateInternal with the crazy_progress_dialog layout
 * id, so callers get the same fields whichever overload they use.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views CashCrazyDialogs reads. Layout: crazy_progress_dialog.
 */
public abstract class CrazyFragmentBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView actionButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.LightningView effectView;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;
  /**
   * Typed only as View, so it offers no widget-specific methods to callers.
   */
  @androidx.annotation.NonNull
  public final android.view.View progressTrack;
  @androidx.annotation.NonNull
  public final android.widget.TextView remainingText;
  @androidx.annotation.NonNull
  public final android.widget.TextView targetText;

  /**
   * The argument order decides which view lands in which field. Swapping two same-typed TextViews,
   * such as remainingText and targetText, still compiles but wires each field to the wrong view.
   */
  protected CrazyFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView actionButton, android.widget.ImageView closeButton, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.LightningView effectView, android.widget.ProgressBar progressBar, android.view.View progressTrack, android.widget.TextView remainingText, android.widget.TextView targetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.effectView = effectView;
    this.progressBar = progressBar;
    this.progressTrack = progressTrack;
    this.remainingText = remainingText;
    this.targetText = targetText;
  }

  @androidx.annotation.NonNull
  public static CrazyFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CrazyFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and the result is cast to CrazyFragmentBinding. If a
    // different binding class were bound to this layout, that cast would throw.
    return androidx.databinding.ViewDataBinding.<CrazyFragmentBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.crazy_progress_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CrazyFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // params.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
