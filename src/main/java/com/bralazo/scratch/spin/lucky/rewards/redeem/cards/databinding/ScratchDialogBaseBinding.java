/*
 * Declares the twelve views of the turntable screen as final fields, with three static inflate
 * overloads for its layout. The protected constructor receives views that a subclass such as
 * ScratchDialogLayoutBinding has already found by id, and it stores them unchanged. inflate hands
 * the layout id to data binding, which builds that subclass and returns it as this type.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views SpinFragment reads. Layout: fragment_turntable.
 */
public abstract class ScratchDialogBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
  /**
   * Typed as plain View, so the layout may use any view class for this id, but callers get no
   * subclass-specific methods without a cast.
   */
  @androidx.annotation.NonNull
  public final android.view.View pickLayout;
  /**
   * Also plain View, like pickLayout.
   */
  @androidx.annotation.NonNull
  public final android.view.View cardView;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resultLayout;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout overlayLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView statusText;
  @androidx.annotation.NonNull
  public final android.widget.TextView priceText;
  @androidx.annotation.NonNull
  public final android.widget.TextView hintText;
  @androidx.annotation.NonNull
  public final android.widget.TextView freeSpinText;
  /**
   * Comes from the AVLoadingIndicatorView library rather than the platform.
   */
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingView;

  /**
   * Twelve views arrive in a fixed order; contentLayout, leftLayout and resultLayout share one
   * type, as do the five TextViews, so a reordered call would compile and bind the wrong views.
   */
  protected ScratchDialogBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout leftLayout, android.view.View pickLayout, android.view.View cardView, androidx.constraintlayout.widget.ConstraintLayout resultLayout, android.widget.FrameLayout overlayLayout, android.widget.TextView titleText, android.widget.TextView statusText, android.widget.TextView priceText, android.widget.TextView hintText, android.widget.TextView freeSpinText, com.wang.avi.AVLoadingIndicatorView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.pickLayout = pickLayout;
    this.cardView = cardView;
    this.resultLayout = resultLayout;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.hintText = hintText;
    this.freeSpinText = freeSpinText;
    this.loadingView = loadingView;
  }

  @androidx.annotation.NonNull
  public static ScratchDialogBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScratchDialogBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the binding data binding builds for this layout id, cast to this type; with
    // attachToRoot true, the view is also added to root.
    return androidx.databinding.ViewDataBinding.<ScratchDialogBaseBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.fragment_turntable, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ScratchDialogBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates unattached and without a parent's layout parameters.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
