package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base whose public fields are filled from positional parameters that have different
 * names.
 */
public abstract class ApplySuccessIncludeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView buttonText;

  /**
   * titleText takes cardClaim, descriptionText takes titleText, buttonText takes cardBackImage,
   * and cardView takes cardMaskLayout.
   */
  protected ApplySuccessIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardBackImage, TextView cardClaim, CardView cardMaskLayout, ImageView descriptionText,
      ImageView iconImage, TextView subtitleText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardMaskLayout;
    this.titleText = cardClaim;
    this.descriptionText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.buttonText = cardBackImage;
  }
}
