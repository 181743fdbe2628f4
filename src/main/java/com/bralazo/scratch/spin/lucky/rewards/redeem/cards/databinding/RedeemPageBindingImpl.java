/*
 * Concrete binding for the redeem page. The static table assigns twenty-three ids to slots 1 to
 * 23, and the public constructor has mapBindings fill a 24-slot array from the inflated tree. The
 * private constructor casts each slot into RedeemPageBinding's parameters, including library views
 * such as SmartTabLayout and AVLoadingIndicatorView. The layout declares no variables, so the only
 * state is one dirty flag. invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.LightningView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class RedeemPageBindingImpl extends RedeemPageBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Slot 0 is the root, so 23 ids need the 24 slots requested below; each slot number here
		// is the index the private constructor reads.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.center, 1);
		sViewsWithIds.put(R.id.secondary_text, 2);
		sViewsWithIds.put(R.id.icon_image, 3);
		sViewsWithIds.put(R.id.bg, 4);
		sViewsWithIds.put(R.id.status, 5);
		sViewsWithIds.put(R.id.money1, 6);
		sViewsWithIds.put(R.id.balance, 7);
		sViewsWithIds.put(R.id.reset, 8);
		sViewsWithIds.put(R.id.lightning, 9);
		sViewsWithIds.put(R.id.title1, 10);
		sViewsWithIds.put(R.id.wrapper4, 11);
		sViewsWithIds.put(R.id.action, 12);
		sViewsWithIds.put(R.id.label, 13);
		sViewsWithIds.put(R.id.money, 14);
		sViewsWithIds.put(R.id.wrapper2, 15);
		sViewsWithIds.put(R.id.msg, 16);
		sViewsWithIds.put(R.id.input, 17);
		sViewsWithIds.put(R.id.balance_text, 18);
		sViewsWithIds.put(R.id.input1, 19);
		sViewsWithIds.put(R.id.input2, 20);
		sViewsWithIds.put(R.id.loading_indicator, 21);
		sViewsWithIds.put(R.id.tab, 22);
		sViewsWithIds.put(R.id.pager, 23);
	}

	private final ConstraintLayout mboundView0;

	/**
	 * Nonzero until the first executeBindings; the constructor's invalidateAll replaces the
	 * initial value with 1.
	 */
	private long mDirtyFlags = -1L;

	public RedeemPageBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	private RedeemPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Only some slots reach stored fields. Slot 10 (R.id.title1) becomes balanceText, slot 5
		// (R.id.status) becomes hintText, slot 8 (R.id.reset) becomes submitButton, slot 7
		// (R.id.balance) becomes moneyText and slot 6 (R.id.money1) becomes messageText. Slots 3,
		// 9, 22 and 23 become backgroundImage, lightningView, tabs and pager, while slot 18
		// (R.id.balance_text) is passed but not kept.
		super(bindingComponent, root, 0, (AVLoadingIndicatorView) bindings[21],
				(ConstraintLayout) bindings[15], (ConstraintLayout) bindings[4],
				(ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1],
				(TextView) bindings[18], (AppCompatEditText) bindings[17], (ImageView) bindings[3],
				(LightningView) bindings[9], (SmartTabLayout) bindings[22],
				(TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[13],
				(AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16],
				(TextView) bindings[19], (AppCompatTextView) bindings[8], (TextView) bindings[12],
				(TextView) bindings[7], (AppCompatTextView) bindings[20], (TextView) bindings[2],
				(TextView) bindings[6], (NoScrollViewPager) bindings[23]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Setting under the lock and then calling requestRebind outside it means the rebind is
		// scheduled without holding the binding's monitor.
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
		// There are no expressions to evaluate, so a rebind only marks the binding clean.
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
