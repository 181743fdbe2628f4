/*
 * Abstract binding for the daily_reward_dialog_second_seven layout that exposes a root layout, a
 * content layout and an icon image as final public fields. The constructor receives more views
 * than it keeps and stores those three. Instances come from the static inflate methods, which
 * inflate the layout through the data binding library and cast the binding it returns.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class ListItemBinding2 extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout rootLayout;
   public final ImageView iconImage;

   protected ListItemBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView textView, ConstraintLayout innerLayout, View firstView, View secondView, ImageView iconImage, ImageView imageView, ConstraintLayout contentLayout, TextView otherText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.iconImage = iconImage;
      this.contentLayout = contentLayout;
   }

   public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates with the default component from DataBindingUtil.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      // The cast assumes the binding generated for this layout extends ListItemBinding2; otherwise
      // it throws ClassCastException.
      return (ListItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.daily_reward_dialog_second_seven, parent, attachToParent, bindingComponent);
   }
}
