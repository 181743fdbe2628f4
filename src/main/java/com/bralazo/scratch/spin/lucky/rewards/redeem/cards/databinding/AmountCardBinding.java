package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AmountCardBinding extends ViewDataBinding {
 public final TextView primaryText;
 public final TextView secondaryText;
 public final TextView amountText;
 public final TextView statusText;

  /**
   * Arguments arrive in a different order from the field declarations, with amountText first.
   * background and title are not stored.
   */
  protected AmountCardBinding(Object bindingComponent, View root,
			int localFieldCount, TextView amountText, TextView primaryText, ImageView background,
			TextView secondaryText, TextView statusText, TextView title) {
		super(bindingComponent, root, localFieldCount);
  this.primaryText = primaryText;
  this.secondaryText = secondaryText;
  this.amountText = amountText;
  this.statusText = statusText;
	}
}
