/*
 * Holds the three views of acitivity_analysis as final fields and offers inflate methods. Each
 * overload ends in inflateInternal with that layout, which returns the binding built for it
 * through the app's binder mapper.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views AnalysisAndAdvertisingActivity reads. Layout: acitivity_analysis.
 */
public abstract class AnalysisBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consentRow;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SwitchCompat consentSwitch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected AnalysisBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout consentRow, androidx.appcompat.widget.SwitchCompat consentSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.consentRow = consentRow;
    this.consentSwitch = consentSwitch;
  }

  @androidx.annotation.NonNull
  public static AnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AnalysisBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.acitivity_analysis, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AnalysisBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything, so the caller must add it.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
