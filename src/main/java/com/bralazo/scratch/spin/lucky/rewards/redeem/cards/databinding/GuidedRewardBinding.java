/*
 * Base binding that exposes four labels and one icon of a layout; it has no inflate method, so a
 * subclass constructor supplies the views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * The fields take differently named parameters: firstLabel from guidedText, secondLabel from
   * extra, thirdLabel from prize, fourthLabel from subTitle and iconImage from icon_star.
   */
  protected GuidedRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mask, TextView guidedText, TextView extra, Guideline topGuideLine,
      ImageView icon_star, TextView prize, ImageView iconGuided, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = guidedText;
    this.secondLabel = extra;
    this.iconImage = icon_star;
    this.thirdLabel = prize;
    this.fourthLabel = subTitle;
  }
}
