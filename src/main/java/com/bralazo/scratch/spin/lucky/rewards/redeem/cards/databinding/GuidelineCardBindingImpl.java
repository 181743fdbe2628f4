/*
 * Concrete binding for the guideline card. Eight ids take slots 1 to 8, mapBindings fills a
 * nine-slot array with the root at slot 0, and the private constructor casts every slot into
 * GuidelineCardBinding's parameters. Since the base class keeps none of them, the casts still run
 * but serve only as type checks. With no variables in the layout, the rebind methods just set,
 * read and clear a single dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class GuidelineCardBindingImpl extends GuidelineCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Adding an id here also needs a larger count in the mapBindings call below, or its slot
		// index falls outside the array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.second_icon, 1);
		sViewsWithIds.put(R.id.layout, 2);
		sViewsWithIds.put(R.id.start_guideline, 3);
		sViewsWithIds.put(R.id.end_guideline, 4);
		sViewsWithIds.put(R.id.background, 5);
		sViewsWithIds.put(R.id.title1_0092, 6);
		sViewsWithIds.put(R.id.msg2, 7);
		sViewsWithIds.put(R.id.msg1, 8);
	}

	private final ConstraintLayout mboundView0;

	private long mDirtyFlags = -1L;

	public GuidelineCardBindingImpl(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private GuidelineCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 5 (R.id.background) and slot 1 (R.id.second_icon) are the two ImageView arguments,
		// and slots 3 and 4 are the Guidelines. msg1 is slot 8 and msg2 is slot 7, passed in that
		// order.
		super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6],
				(Guideline) bindings[3], (Guideline) bindings[4], (ImageView) bindings[1],
				(ConstraintLayout) bindings[2], (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[7]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flag is set under the lock, and the rebind is requested only after the lock is
		// released.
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
