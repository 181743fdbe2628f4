/*
 * Concrete binding for the divider card. A static table places five ids in slots 1 to 5, and
 * mapBindings fills a six-slot array from the root. The private constructor casts each slot into
 * DividerCardBinding's parameters. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings do nothing beyond setting, testing and clearing one dirty
 * flag.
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

public class DividerCardBindingImpl extends DividerCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The root takes slot 0, so five ids need the six slots requested from mapBindings; adding
		// an id means raising that count too.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.bottom_divider_0374, 1);
		sViewsWithIds.put(R.id.top_divider_0373, 2);
		sViewsWithIds.put(R.id.icon_01b5, 3);
		sViewsWithIds.put(R.id.description, 4);
		sViewsWithIds.put(R.id.title_0341, 5);
	}

	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = -1L;

	public DividerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private DividerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Icon takes slot 3 (R.id.icon_01b5). The description parameter takes slot 4
		// (R.id.description), which the base class stores as titleText, and the title parameter
		// takes slot 5 (R.id.title_0341), stored as descriptionText. topDivider is slot 2 and
		// bottomDivider is slot 1.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4],
				(TextView) bindings[5], (View) bindings[2], (View) bindings[1]);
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
