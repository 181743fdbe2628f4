/*
 * Exposes the title TextView and the FrameLayout content container of
 * R.layout.layout_daily_reward_seven_item, and inflates that layout into a binding of this type.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class FrameTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView titleText;

  /**
   * titleText is filled from the title parameter, not from a parameter named titleText, and
   * contentContainer from its namesake.
   */
  protected FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView center, TextView confuseTextView, TextView title, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). Pass attachToParent false when parent
    // is null.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching only when attachToParent is true,
    // and returns the binding made for that layout typed as FrameTextBinding.
    return ViewDataBinding.<FrameTextBinding>inflateInternal(inflater, R.layout.layout_daily_reward_seven_item, parent, attachToParent, component);
  }
}
