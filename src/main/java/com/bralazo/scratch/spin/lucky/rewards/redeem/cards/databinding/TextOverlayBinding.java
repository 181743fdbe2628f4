/*
 * Abstract base binding for an overlay that exposes one text view, titleText, as a final public
 * field; the constructor takes five views and stores only the fourth one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayBinding extends ViewDataBinding {
   public final TextView titleText;

   protected TextOverlayBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, ImageView firstImage, ImageView secondImage, TextView titleText, TextView otherText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
   }
}
