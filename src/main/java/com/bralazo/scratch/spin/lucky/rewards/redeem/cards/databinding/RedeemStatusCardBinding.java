/*
 * Base binding for a status card that keeps the layout, title and subtitle views as public final
 * fields. Of the five views its constructor receives, the icon and state views are not stored.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RedeemStatusCardBinding extends ViewDataBinding {
 public final ConstraintLayout layout;
 public final TextView title;
 public final TextView subtitle;


 protected RedeemStatusCardBinding(Object bindingComponent, View root,
			int localFieldCount, ConstraintLayout layout, TextView title, ImageView icon,
			TextView subtitle, TextView state) {
		super(bindingComponent, root, localFieldCount);
  this.layout = layout;
  this.title = title;
  this.subtitle = subtitle;
	}
}
