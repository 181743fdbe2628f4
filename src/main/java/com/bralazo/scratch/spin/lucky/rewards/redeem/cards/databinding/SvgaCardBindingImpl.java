/*
 * Concrete binding for the SVGA card. Three ids take slots 1 to 3, and mapBindings fills a
 * four-slot array with the root at slot 0. The private constructor passes the slots to
 * SvgaCardBinding in slot order. The layout has no variables, so the rebind methods only set, test
 * and clear one dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.opensource.svgaplayer.SVGAImageView;

public class SvgaCardBindingImpl extends SvgaCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slots 1, 2 and 3 become svgaImage, icon and label in that order; adding an id means
		// raising the count of four used below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.svga_image, 1);
		sViewsWithIds.put(R.id.icon_01a4, 2);
		sViewsWithIds.put(R.id.status_text_0352, 3);
	}

	private final ConstraintLayout mboundView0;

	/**
	 * Starts nonzero, becomes 1 through the constructor's invalidateAll, and returns to 0 after
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public SvgaCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private SvgaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (SVGAImageView) bindings[1], (ImageView) bindings[2],
				(TextView) bindings[3]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	// The layout declares no variables, so no variable id is taken.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	// Nothing is registered for observation, so no field change asks for a rebind.
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
