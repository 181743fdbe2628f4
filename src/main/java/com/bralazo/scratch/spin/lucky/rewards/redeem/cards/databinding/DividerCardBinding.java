/*
 * Base binding for the lucky_panel_item layout, exposing an icon, two text views and two plain
 * divider views as public final fields. Both static inflate methods end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns the binding created for
 * it. The constructor hands the component, root and local field count to ViewDataBinding before
 * storing the views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class DividerCardBinding extends ViewDataBinding {

	/**
	 * Supplies the default component from DataBindingUtil; the second overload is the one that
	 * names the layout resource.
	 */
	public static DividerCardBinding inflate(LayoutInflater inflater,
			ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DividerCardBinding inflate(LayoutInflater inflater,
			ViewGroup container, boolean attachToParent, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.lucky_panel_item, container, attachToParent, component);
	}

	public final ImageView icon;
	public final TextView titleText;
	public final TextView descriptionText;
	public final View topDivider;
	public final View bottomDivider;

	protected DividerCardBinding(Object bindingComponent, View root,
			int localFieldCount, ImageView icon, TextView description, TextView title,
			View topDivider, View bottomDivider) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.titleText = description;
		this.descriptionText = title;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}
}
