/*
 * Abstract binding for an exchange reward list item, exposing its images and texts as fields set
 * once in the constructor. Static inflate methods build the concrete binding from
 * item_exchange_rewards.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class ExchangeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView rightImage;

  public final android.widget.TextView amountText;
  public final android.widget.ImageView image;
  public final android.widget.FrameLayout lockView;
  public final android.widget.TextView surplusText;

  protected ExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, ImageView infoImage, ImageView exchangeRightImage,
      TextView infoText, TextView titleText, TextView valueText, android.widget.TextView amountText, android.widget.ImageView image, android.widget.FrameLayout lockView, android.widget.TextView surplusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow argument position: leftImage is infoImage, titleText is infoText and
    // subtitleText is the titleText argument, so subclasses must pass views by parameter order.
    this.leftImage = infoImage;
    this.rightImage = exchangeRightImage;
    this.titleText = infoText;
    this.subtitleText = titleText;
    this.valueText = valueText;
      this.amountText = amountText;
      this.image = image;
      this.lockView = lockView;
      this.surplusText = surplusText;
  }

  /**
   * Uses the process-wide default DataBindingComponent, then delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_exchange_rewards, attaching it to root only if attachToRoot is
    // true, and returns that layout's binding; the cast requires it to be an ExchangeItemBinding.
    return (ExchangeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_rewards, root, attachToRoot, component);
  }
}
