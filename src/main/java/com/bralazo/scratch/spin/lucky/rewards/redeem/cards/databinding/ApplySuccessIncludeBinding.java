/*
 * Abstract binding base that stores the views of a result card layout in public final fields, each
 * set once in the constructor from arguments a subclass passes. Several fields take an argument
 * with a different name; the stored value follows the argument's position, not its name.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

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
   * The fields from amountText down to imageView have no null annotation and are each copied from
   * the argument of the same name.
   */
  public final android.widget.TextView amountText;
  public final android.widget.TextView confirmButton;
  public final android.widget.ImageView helpButton;
  public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;
  public final android.widget.ImageView rewardImage;
  public final android.widget.TextView statusText;
  public final android.widget.TextView timeText;
  public final android.widget.ImageView closeView;
  public final android.widget.TextView dateText;
  public final android.widget.ImageView helpView;
  public final android.widget.TextView hintText;
  public final androidx.constraintlayout.widget.ConstraintLayout imageGroup;
  public final android.widget.ImageView imageView;

  protected ApplySuccessIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardBackImage, TextView cardClaim, CardView cardMaskLayout, ImageView descriptionText,
      ImageView iconImage, TextView subtitleText, TextView titleText, TextView valueText, android.widget.TextView amountText, android.widget.TextView confirmButton, android.widget.ImageView helpButton, androidx.constraintlayout.widget.ConstraintLayout imageLayout, android.widget.ImageView rewardImage, android.widget.TextView statusText, android.widget.TextView timeText, android.widget.ImageView closeView, android.widget.TextView dateText, android.widget.ImageView helpView, android.widget.TextView hintText, androidx.constraintlayout.widget.ConstraintLayout imageGroup, android.widget.ImageView imageView) {
    // As the constructor applies them, titleText is the cardClaim argument, descriptionText is the
    // titleText argument and buttonText is the cardBackImage argument, so a subclass must order
    // its views by parameter position, not by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardMaskLayout;
    this.titleText = cardClaim;
    this.descriptionText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.buttonText = cardBackImage;
      this.amountText = amountText;
      this.confirmButton = confirmButton;
      this.helpButton = helpButton;
      this.imageLayout = imageLayout;
      this.rewardImage = rewardImage;
      this.statusText = statusText;
      this.timeText = timeText;
      this.closeView = closeView;
      this.dateText = dateText;
      this.helpView = helpView;
      this.hintText = hintText;
      this.imageGroup = imageGroup;
      this.imageView = imageView;
  }
}
