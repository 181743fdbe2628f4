/*
 * Base binding that exposes three text views and one icon; a subclass passes in the views in
 * constructor order.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * titleText comes from centerText, iconImage from rightImage, subtitleText from extraText and
   * valueText from progressText.
   */
  protected ProgressRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerText, TextView buttonText, ConstraintLayout center, ImageView leftImage,
      ImageView rightImage, View progress, TextView extraText, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = centerText;
    this.iconImage = rightImage;
    this.subtitleText = extraText;
    this.valueText = progressText;
  }
}
