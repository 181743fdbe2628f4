/*
 * Concrete binding for the ticket card built on TicketCardBinding. Five ids take slots 1 to 5,
 * mapBindings fills a six-slot array with the root at slot 0, and the private constructor casts
 * the slots into the base constructor's parameters. The root's tag is then cleared and the binding
 * attached to the root. With no layout variables, the rest of the class only maintains a single
 * dirty flag.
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

public class TicketCardBindingImpl extends TicketCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon_image, 1);
		sViewsWithIds.put(R.id.content, 2);
		sViewsWithIds.put(R.id.balance, 3);
		sViewsWithIds.put(R.id.secondary_text, 4);
		sViewsWithIds.put(R.id.input2, 5);
	}

	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = -1L;

	public TicketCardBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private TicketCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The ConstraintLayout argument is slot 2 (R.id.content) and the ImageView is slot 1
		// (R.id.icon_image). The three TextViews then come in the order slot 3 (R.id.balance),
		// slot 5 (R.id.input2), slot 4 (R.id.secondary_text).
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1],
				(TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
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

	/**
	 * Only the flag set by invalidateAll can make this true; nothing else marks the binding dirty.
	 */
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
