/*
 * Holds typed references to the views of the activity_crazy_apply layout so callers read them as
 * fields instead of looking them up by id. A concrete subclass passes each view to the protected
 * constructor, which stores it once in a final field. All three static inflate overloads end in
 * the four-argument one, which asks ViewDataBinding.inflateInternal to inflate that layout and
 * return its binding. successLayout, waitingLayout and applyLayout are bindings themselves, so
 * their own views sit one level further down.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of CrazyApplyBinding: the views ApplyCrazyActivity reads, with the three included states (applyLayout, waitingLayout, successLayout) inside contentLayout.
 */
public abstract class ApplyCrazyBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout centerLayout;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBack;
  @androidx.annotation.NonNull
  public final AmountCardBinding successLayout;
  @androidx.annotation.NonNull
  public final StatsBinding waitingLayout;
  @androidx.annotation.NonNull
  public final CrazyUnApplyBinding applyLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest fill the final fields and
   * must be non-null to keep the NonNull annotations true. Several neighbours share a type, such
   * as the three ConstraintLayouts, so a caller that swaps them still compiles but leaves fields
   * pointing at the wrong views.
   */
  protected ApplyCrazyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout centerLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivBack, AmountCardBinding successLayout, StatsBinding waitingLayout, CrazyUnApplyBinding applyLayout, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.centerLayout = centerLayout;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.successLayout = successLayout;
    this.waitingLayout = waitingLayout;
    this.applyLayout = applyLayout;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static ApplyCrazyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, so this behaves exactly like the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ApplyCrazyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ApplyCrazyBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.activity_crazy_apply, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ApplyCrazyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no ViewGroup
    // until the caller adds it.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
