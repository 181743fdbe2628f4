/*
 * Binding for a card layout with one identified child, the FrameLayout R.id.card_frame, built on
 * CardBinding. mapBindings fills a two-slot array. Slot 1 goes to the base class as a FrameLayout
 * and slot 0, the root, as a ConstraintLayout. As elsewhere, the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class SimpleCardBindingImpl extends CardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_frame, 1);
	}

	private long mDirtyFlags = -1L;

	public SimpleCardBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private SimpleCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// No separate field keeps the root here. It is passed to CardBinding as slot 0, and the
		// tag clearing below goes through the rootLayout field inherited from that base class.
		super(bindingComponent, root, 0, (FrameLayout) bindings[1],
				(ConstraintLayout) bindings[0]);
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flag is written under the binding's lock; requestRebind follows outside it.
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
