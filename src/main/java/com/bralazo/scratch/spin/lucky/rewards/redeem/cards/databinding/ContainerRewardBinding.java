/*
 * Declares typed fields for eight views of the R.layout.header_daily_coins layout and static
 * methods that inflate that layout into a binding of this type. A subclass resolves the views and
 * passes a long, fixed-order list to the protected constructor. Each of the eight fields is set
 * from the parameter with the same name. Both inflate methods end in
 * ViewDataBinding.inflateInternal, the three-argument one supplying the default component.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.ScaleContainer;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ContainerRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centerPanel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  /**
   * Any subclass must pass the views in exactly this order; two swapped arguments of the same type
   * compile but put the wrong view in a field.
   */
  protected ContainerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView loadingIndicator, ConstraintLayout leftPanel, ConstraintLayout centerPanel,
      ConstraintLayout rightPanel, ScaleContainer scaleContainer, ImageView done,
      ImageView inProgress, ImageView ready, ImageView taskDone, ImageView taskInProgress,
      ImageView taskReady, ImageView mine, ImageView iconImage, View mask, TextView tvAmountNumber,
      TextView centerAmountNumber, TextView centerAmountUnit, TextView tvAlert,
      AppCompatTextView amountUnit, TextView amount, TextView tvAlertDescription,
      AppCompatTextView subTitle, TextView tvTitle, TextView title, AppCompatTextView primaryText,
      TextView primaryLabel, TextView secondaryText, TextView secondaryLabel,
      AppCompatTextView tertiaryText, TextView tertiaryLabel, TextView footerText) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static ContainerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). With a null parent nothing is attached.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_daily_coins into parent, attaching only when
    // attachToParent is true, and returns the binding made for that layout typed as
    // ContainerRewardBinding; a layout whose binding has another type fails with
    // ClassCastException at the caller.
    return ViewDataBinding.<ContainerRewardBinding>inflateInternal(inflater, R.layout.header_daily_coins, parent, attachToParent, component);
  }
}
