/*
 * Base binding for a card built from a ConstraintLayout with two Guidelines, two images, a title
 * and two message views. Its constructor accepts all eight views but stores none, so users of this
 * type see only ViewDataBinding's own members.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineCardBinding extends ViewDataBinding {

	protected GuidelineCardBinding(Object bindingComponent, View root,
			int localFieldCount, ImageView background, TextView title1, Guideline guideline3,
			Guideline guideline4, ImageView accent, ConstraintLayout layout, AppCompatTextView msg1,
			AppCompatTextView msg2) {
		super(bindingComponent, root, localFieldCount);
	}
}
