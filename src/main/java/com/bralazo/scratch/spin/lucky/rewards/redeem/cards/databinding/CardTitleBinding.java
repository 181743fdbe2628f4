/*
 * Abstract base binding for a title card that exposes a title text, a subtitle text and an icon
 * image as final public fields, each set once from the views a subclass passes in.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
   public final TextView subtitleText;
   public final ImageView iconImage;
   public final TextView titleText;

   protected CardTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImage, ImageView imageView, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
   }
}
