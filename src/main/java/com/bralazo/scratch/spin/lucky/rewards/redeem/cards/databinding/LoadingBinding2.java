/*
 * Abstract base binding for a loading screen that exposes a root layout, a loading indicator from
 * the AVLoadingIndicatorView library, three text views, an AppCompat text view and an icon as
 * final public fields. The constructor stores those seven of the views it receives, each exactly
 * as passed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBinding2 extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView buttonText;
   public final ImageView iconImage;
   public final TextView actionText;
   public final AVLoadingIndicatorView loadingIndicator;
   public final TextView messageText;
   public final TextView titleText;

   /**
    * Parameters arrive in the order the subclass builds them, which differs from the field order
    * above.
    */
   protected LoadingBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AVLoadingIndicatorView loadingIndicator, TextView titleText, ConstraintLayout contentLayout, ImageView iconImage, ImageView imageView, TextView messageText, TextView actionText, AppCompatTextView buttonText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.loadingIndicator = loadingIndicator;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.messageText = messageText;
      this.actionText = actionText;
      this.buttonText = buttonText;
   }
}
