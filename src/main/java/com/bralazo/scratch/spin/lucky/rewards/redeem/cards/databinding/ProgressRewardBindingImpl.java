/*
 * Connects the nine-slot view array of one inflated layout to ProgressRewardBinding, for a layout
 * with no bound variables. mapBindings places each mapped view by id, and the private constructor
 * casts and forwards the slots. invalidateAll() then schedules a pass that only clears
 * mDirtyFlags.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ProgressRewardBindingImpl extends ProgressRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids in slots 1 to 8; with slot 0 for the root, the array length is 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.intro_image, 2);
        sViewsWithIds.put(R.id.icon_two, 3);
        sViewsWithIds.put(R.id.extra_text_02f3, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.progress_text, 7);
        sViewsWithIds.put(R.id.center_text, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ProgressRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProgressRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.center_text in slot 8 goes first, as centerText, and becomes titleText.
        // R.id.icon_two in slot 3 is passed as rightImage and becomes iconImage.
        // R.id.progress_text in slot 7 becomes valueText.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // The root is slot 0; clearing its tag before setRootTag(root) leaves this binding as the
        // value stored on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings() is true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings() so the flag's set and clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets no view; clearing the flag is the whole pass.
        synchronized(this) {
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
