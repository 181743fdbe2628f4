/*
 * Abstract base binding for a redeem form. It exposes input fields, icons, text views, layouts and
 * one nested binding, coinTitle, as final public fields set once in the constructor. coinTitle is
 * linked to this binding as a contained child, so the nested binding is handled together with this
 * one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RedeemFormBinding extends ViewDataBinding {
   public final AppCompatEditText codeInput;
   public final ConstraintLayout bodyLayout;
   public final TextView amountText;
   public final ImageView closeIcon;
   public final AppCompatEditText nameInput;
   public final TextView balanceText;
   public final TextView subtitleText;
   public final TextView valueText;
   public final TextView titleText;
   public final TextView footerText;
   public final TextView priceText;
   /**
    * The binding of an included layout rather than a view; its own views are reached through it.
    */
   public final DrawableBinding coinTitle;
   public final ImageView menuIcon;
   public final ImageView backIcon;
   public final TextView hintText;
   public final ImageView helpIcon;
   public final TextView labelText;
   public final ConstraintLayout rootLayout;

   /**
    * Parameters follow the subclass's argument order; each one this class keeps is stored
    * unchanged.
    */
   protected RedeemFormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ConstraintLayout innerLayout, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppCompatEditText nameInput, AppCompatEditText codeInput, ImageView closeIcon, ImageView helpIcon, ImageView backIcon, ImageView menuIcon, LinearLayout linearLayout, DrawableBinding coinTitle, TextView balanceText, TextView subtitleText, TextView amountText, TextView hintText, TextView priceText, TextView labelText, TextView valueText, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.rootLayout = rootLayout;
      this.bodyLayout = bodyLayout;
      this.nameInput = nameInput;
      this.codeInput = codeInput;
      this.closeIcon = closeIcon;
      this.helpIcon = helpIcon;
      this.backIcon = backIcon;
      this.menuIcon = menuIcon;
      this.coinTitle = coinTitle;
      // Makes this binding the container of coinTitle, so a rebind requested by coinTitle is
      // routed through this binding instead of being scheduled on its own.
      this.setContainedBinding(coinTitle);
      this.balanceText = balanceText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
      this.hintText = hintText;
      this.priceText = priceText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.footerText = footerText;
   }
}
