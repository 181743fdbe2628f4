/*
 * Holds view references for a card layout. A subclass resolves the views and hands them to the
 * protected constructor, whose argument order decides which view lands in each field.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the reward card binding. It keeps leftImage, rightImage, titleText, closeButton,
 * confirmButton and moneyText of the views
 * it receives.
 */
public abstract class RewardCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  public final android.widget.ImageView closeButton;
  public final android.widget.TextView confirmButton;
  public final android.widget.TextView moneyText;

  /**
   * titleText is filled from the titleText parameter, not from subTitleText; closeButton,
   * confirmButton and moneyText come from the last three parameters in that order.
   */
  protected RewardCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView subTitleText, TextView titleText,
      ImageView btLeftImage, ConstraintLayout clBtLeft, android.widget.ImageView closeButton, android.widget.TextView confirmButton, android.widget.TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
      this.closeButton = closeButton;
      this.confirmButton = confirmButton;
      this.moneyText = moneyText;
  }
}
