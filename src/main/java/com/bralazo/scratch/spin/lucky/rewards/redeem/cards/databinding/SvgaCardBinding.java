/*
 * Base binding for the layout_big_reward_count_down layout. It exposes an SVGAImageView, an icon
 * and a label as public final fields set once in the constructor. The static inflate methods end
 * in ViewDataBinding.inflateInternal, which inflates that layout and returns its binding.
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

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaCardBinding extends ViewDataBinding {

	/**
	 * Uses DataBindingUtil's default component; the deprecated overload is the one that names the
	 * layout resource.
	 */
	public static SvgaCardBinding inflate(LayoutInflater inflater,
			ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SvgaCardBinding inflate(LayoutInflater inflater,
			ViewGroup container, boolean attachToParent, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_big_reward_count_down, container, attachToParent, component);
	}

	public final SVGAImageView svgaImage;
	public final ImageView icon;
	public final TextView label;

	protected SvgaCardBinding(Object bindingComponent, View root, int localFieldCount,
			SVGAImageView svgaImage, ImageView icon, TextView label) {
		super(bindingComponent, root, localFieldCount);
		this.svgaImage = svgaImage;
		this.icon = icon;
		this.label = label;
	}
}
