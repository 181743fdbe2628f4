/*
 * Base binding for an amount card layout that keeps eight TextView references, handed in by a
 * subclass, as public final fields. The constructor passes the component, root and local field
 * count to ViewDataBinding and then stores the views. The background and title arguments are
 * accepted but not kept.
 */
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

  public final android.widget.TextView btnContinue;
  public final android.widget.TextView btnLink;
  public final android.widget.TextView tvAmount;
  public final android.widget.TextView tvTime;

  /**
   * Parameters are filled by position from AmountCardBindingImpl, so reordering them here changes
   * which view each field holds without any compile error while the types still match.
   */
  protected AmountCardBinding(Object bindingComponent, View root,
			int localFieldCount, TextView amountText, TextView primaryText, ImageView background,
			TextView secondaryText, TextView statusText, TextView title, android.widget.TextView btnContinue, android.widget.TextView btnLink, android.widget.TextView tvAmount, android.widget.TextView tvTime) {
		super(bindingComponent, root, localFieldCount);
  this.primaryText = primaryText;
  this.secondaryText = secondaryText;
  this.amountText = amountText;
  this.statusText = statusText;
	    this.btnContinue = btnContinue;
	    this.btnLink = btnLink;
	    this.tvAmount = tvAmount;
	    this.tvTime = tvTime;
	}
}
