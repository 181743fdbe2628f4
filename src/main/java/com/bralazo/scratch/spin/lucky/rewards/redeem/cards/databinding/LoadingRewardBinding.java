/*
 * Exposes six views of R.layout.daily_reward_dialog_missed_second, among them the loading
 * indicator and the video button, and inflates that layout into a binding of this type. A subclass
 * passes the views to the constructor in a fixed order, and six of them are copied into public
 * fields, several under a name other than their parameter's.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  public final android.widget.TextView videoButton;

  /**
   * Field sources: root from root, loadingIndicator from loadingIndicator, titleText from
   * subTitleText, amountText from titleText, iconImage from iconImage and videoButton from
   * videoButton. So reading titleText gives the view that was passed as subTitleText.
   */
  protected LoadingRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AVLoadingIndicatorView loadingIndicator, TextView subTitleText,
      ConstraintLayout center, View divider, View headerDivider, ImageView iconImage,
      ImageView iconMask, ConstraintLayout headerLayout, TextView titleText, ImageView top,
      TextView h5V, android.widget.TextView videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.loadingIndicator = loadingIndicator;
    this.titleText = subTitleText;
    this.iconImage = iconImage;
    this.amountText = titleText;
      this.videoButton = videoButton;
  }

  @NonNull
  public static LoadingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). With a null parent the view is not attached
    // and gets no layout params from it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent, attaching only if attachToParent is true, and returns its
    // binding typed as LoadingRewardBinding.
    return ViewDataBinding.<LoadingRewardBinding>inflateInternal(inflater, R.layout.daily_reward_dialog_missed_second, parent, attachToParent, component);
  }
}
