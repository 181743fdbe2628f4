/*
 * Holds the four views of the include_crazy_applying layout as public final fields, filled once by
 * the protected constructor. The three inflate overloads all reach inflateInternal with that
 * layout, and the library's mapper builds the concrete subclass, which supplies the views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ApplyCrazyActivity (waitingLayout) reads. Layout: include_crazy_applying.
 */
public abstract class StatsBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView btnLink;
  @androidx.annotation.NonNull
  public final android.widget.TextView btnOk;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvAmount;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;

  /**
   * The concrete binding supplies the views in this parameter order, taken from its slots 1 to 4;
   * the root view is not passed here.
   */
  protected StatsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView btnLink, android.widget.TextView btnOk, android.widget.TextView tvAmount, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLink = btnLink;
    this.btnOk = btnOk;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @androidx.annotation.NonNull
  public static StatsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StatsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast to StatsBinding holds only if the mapper returns a subclass of this type for
    // include_crazy_applying.
    return androidx.databinding.ViewDataBinding.<StatsBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.include_crazy_applying, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static StatsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped and the caller must attach the
    // root view itself.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
