/*
 * Abstract holder for the two views of the rating layout. Its static inflate helpers inflate
 * rating_view_layout and return whichever concrete binding the data binding mapper builds for it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of RatingCardImpl: the views RateDialogFragment reads.
 */
public abstract class DialogRateBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClose;
  @androidx.annotation.NonNull
  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.RatingView rateView;

  /**
   * The subclass passes the views it found in the inflated tree. The fields are final, so they
   * keep those exact view objects for the binding's life.
   */
  protected DialogRateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivClose, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.RatingView rateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rateView = rateView;
  }

  @androidx.annotation.NonNull
  public static DialogRateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogRateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.rating_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The inflated root's layout parameters from the
   * XML are therefore not resolved against any container.
   */
  @androidx.annotation.NonNull
  public static DialogRateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
