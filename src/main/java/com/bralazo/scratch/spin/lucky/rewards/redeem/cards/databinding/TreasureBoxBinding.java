/*
 * Holds the five views of the dialog_daily_big_reward layout as public final fields, filled once
 * by the protected constructor. The three inflate overloads all reach inflateInternal for that
 * layout, with the shorter forms supplying the default binding component and, in the shortest, a
 * null parent with no attaching. The library's mapper builds the concrete subclass, which supplies
 * the views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views TreasureBoxDialog reads. Layout: dialog_daily_big_reward.
 */
public abstract class TreasureBoxBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView amountText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView boxImage;
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingView;
  @androidx.annotation.NonNull
  public final android.widget.TextView openButton;
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImage;

  /**
   * The concrete subclass must pass the views in this order.
   */
  protected TreasureBoxBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.ImageView boxImage, com.wang.avi.AVLoadingIndicatorView loadingView, android.widget.TextView openButton, com.opensource.svgaplayer.SVGAImageView svgaImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.boxImage = boxImage;
    this.loadingView = loadingView;
    this.openButton = openButton;
    this.svgaImage = svgaImage;
  }

  @androidx.annotation.NonNull
  public static TreasureBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TreasureBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast to TreasureBoxBinding holds only if the mapper returns a subclass of this type for
    // dialog_daily_big_reward.
    return androidx.databinding.ViewDataBinding.<TreasureBoxBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.dialog_daily_big_reward, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TreasureBoxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the root element's XML layout params are not applied, and the caller
    // attaches the view.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
