/*
 * Abstract base that stores a card item's title, value, icon and subtitle plus four action and
 * text views, each set once in its constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  public final android.widget.TextView claimButton;
  public final android.widget.ImageView closeButton;
  public final android.widget.TextView coinText;
  public final android.widget.TextView messageText;

  protected CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView diamondImg, ImageView exchangeImg,
      TextView infoText, TextView titleText, TextView spin, TextView valueText, android.widget.TextView claimButton, android.widget.ImageView closeButton, android.widget.TextView coinText, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument position: iconImage takes diamondImg, subtitleText takes infoText and
    // valueText takes descriptionText, so a subclass must order its casts by parameter, not by
    // field name.
    this.titleText = titleText;
    this.iconImage = diamondImg;
    this.subtitleText = infoText;
    this.valueText = descriptionText;
      this.claimButton = claimButton;
      this.closeButton = closeButton;
      this.coinText = coinText;
      this.messageText = messageText;
  }
}
