/*
 * Concrete binding for the amount card. A static table gives each view id an array slot, and the
 * public constructor has mapBindings fill an 11-slot array from the inflated tree. The private
 * constructor then casts those slots into the base class fields. The layout has no variables or
 * expressions, so the dirty-flag methods only track whether the first rebind is still pending:
 * invalidateAll sets the flag and executeBindings clears it.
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

public class AmountCardBindingImpl extends AmountCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is kept for the root, so the ids take slots 1 through 10; these numbers are the
		// indexes the private constructor reads.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.secondary_text, 1);
		sViewsWithIds.put(R.id.frame_image, 2);
		sViewsWithIds.put(R.id.status_text_0352, 3);
		sViewsWithIds.put(R.id.balance, 4);
		sViewsWithIds.put(R.id.primary_text, 5);
		sViewsWithIds.put(R.id.center_text, 6);
		sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.btn_continue, 7);
		sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.btn_link, 8);
		sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.tv_amount, 9);
		sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.tv_time, 10);
	}

	private final ConstraintLayout mboundView0;

	/**
	 * Starts nonzero, then the constructor's invalidateAll sets it to 1, and executeBindings
	 * resets it to 0.
	 */
	private long mDirtyFlags = -1L;

	public AmountCardBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		// Eleven slots: the root plus ten ids.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private AmountCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order. For example, amountText
		// gets slot 6 (R.id.center_text) and secondaryText gets slot 4 (R.id.balance). A view
		// whose real type differs from its cast throws ClassCastException here.
		super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5],
				(ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
				(TextView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Reads and writes of the flag lock on the binding, so a set here and a clear in
		// executeBindings cannot interleave; requestRebind runs only after the lock is released.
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
