/*
 * Concrete binding for the reward card. Four ids take slots 1 to 4, mapBindings fills a five-slot
 * array from the root, and the private constructor casts the slots into RewardCardBinding's
 * parameters. Because the layout has no variables, the remaining overrides keep only one dirty
 * flag. It is set by invalidateAll, which the constructor calls, and cleared by executeBindings
 * once the requested rebind runs.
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

public class RewardCardBindingImpl extends RewardCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bt_left_image, 1);
		sViewsWithIds.put(R.id.polish, 2);
		sViewsWithIds.put(R.id.title_text, 3);
		sViewsWithIds.put(R.id.icon_image, 4);
	}

	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = -1L;

	public RewardCardBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private RewardCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// desc gets slot 3 (R.id.title_text), icon gets slot 4 (R.id.icon_image), polish gets slot
		// 2 and status gets slot 1 (R.id.bt_left_image). The base class discards them, but the
		// casts still run, so a type mismatch fails here.
		super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[4],
				(TextView) bindings[2], (ImageView) bindings[1]);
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
	 * Right after construction the flag is 1, so this returns true until executeBindings has reset
	 * it to 0.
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
