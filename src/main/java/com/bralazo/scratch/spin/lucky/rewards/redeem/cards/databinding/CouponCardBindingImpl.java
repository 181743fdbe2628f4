/*
 * Binds the coupon card layout to RedeemStatusCardBinding. Five ids map to slots 1 to 5, and
 * mapBindings fills a six-slot array with the root at slot 0. The private constructor passes the
 * slots to the base constructor in that constructor's parameter order. With no variables, the
 * remaining methods only set and clear one dirty flag, so hasPendingBindings reports whether the
 * first rebind has run.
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

public class CouponCardBindingImpl extends RedeemStatusCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon, 1);
		sViewsWithIds.put(R.id.secondary_text, 2);
		sViewsWithIds.put(R.id.progress_text, 3);
		sViewsWithIds.put(R.id.root_layout, 4);
		sViewsWithIds.put(R.id.title_text, 5);
	}

	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = -1L;

	public CouponCardBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private CouponCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Parameter order decides the fields: layout gets slot 4 (R.id.root_layout), title gets
		// slot 5 (R.id.title_text) and subtitle gets slot 3 (R.id.progress_text). Slots 1 and 2 go
		// to icon and state, which the base class does not store.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (TextView) bindings[5],
				(ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
