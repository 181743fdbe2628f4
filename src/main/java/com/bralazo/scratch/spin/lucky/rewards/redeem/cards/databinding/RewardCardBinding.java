/*
 * Base binding for a reward card whose constructor takes description, icon, polish and status
 * views but stores none of them, leaving only ViewDataBinding's own members.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RewardCardBinding extends ViewDataBinding {

	protected RewardCardBinding(Object bindingComponent, View root,
			int localFieldCount, TextView desc, ImageView icon, TextView polish,
			ImageView status) {
		super(bindingComponent, root, localFieldCount);
	}
}
