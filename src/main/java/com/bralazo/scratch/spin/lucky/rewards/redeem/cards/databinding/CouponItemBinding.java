/*
 * Abstract binding for the item_crazy_first layout, exposing its image and text views as final
 * public fields set once by the constructor. Callers obtain an instance only through the static
 * inflate methods, which pass the layout id to the library's inflateInternal and cast the result.
 * The shorter inflate overload fills in the default binding component and delegates to the
 * deprecated one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Holds the icons and text views of one coupon item.
 */
public abstract class CouponItemBinding extends ViewDataBinding {
   public final ImageView iconImage;
   public final TextView subtitleText;
   public final TextView valueText;
   public final TextView titleText;

   public final android.widget.ImageView ivAvatar;
   public final android.widget.TextView tvAmount;
   public final android.widget.TextView tvName;
   public final android.widget.TextView tvTime;

   /**
    * Takes every view as given and stores it as-is, with no null checks.
    */
   protected CouponItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText, android.widget.ImageView ivAvatar, android.widget.TextView tvAmount, android.widget.TextView tvName, android.widget.TextView tvTime) {
      super(bindingComponent, root, localFieldCount);
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
       this.ivAvatar = ivAvatar;
       this.tvAmount = tvAmount;
       this.tvName = tvName;
       this.tvTime = tvTime;
   }

   public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Supplies the default component from DataBindingUtil, so callers need not know about
      // binding components.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // inflateInternal returns the binding generated for item_crazy_first; the cast throws
      // ClassCastException if that binding is not a CouponItemBinding.
      return (CouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_crazy_first, parent, attachToParent, bindingComponent);
   }
}
