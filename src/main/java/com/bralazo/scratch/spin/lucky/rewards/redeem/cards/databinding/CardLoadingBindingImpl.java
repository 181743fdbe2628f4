/*
 * Connects the views of one inflated ConstraintLayout to the fields declared by
 * ProgressBaseBinding, for a layout that binds no variables. The public constructor has
 * ViewDataBinding.mapBindings fill a 12-slot array from the view tree, and the private constructor
 * casts those slots into the superclass constructor's parameter order. invalidateAll() then
 * schedules the first pass. That pass, executeBindings(), sets no view and only clears
 * mDirtyFlags, so hasPendingBindings() reports false until invalidateAll() is called again.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

public class CardLoadingBindingImpl extends ProgressBaseBinding {

    /**
     * Handed to mapBindings; null means no included layout bindings are resolved, only the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slots run 1 to 11 without gaps or
     * repeats, and slot 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.downloading_view, 5);
        sViewsWithIds.put(R.id.right_progress_icon, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.left_icon, 8);
        sViewsWithIds.put(R.id.title_text_005f, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
        sViewsWithIds.put(R.id.icon_image, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public CardLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root in slot 0 plus the 11 mapped ids; for example the view with
        // R.id.loading_indicator is stored in slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 10 goes first as
        // the AVLoadingIndicatorView and slot 2 (R.id.mask) second as an ImageView. A view whose
        // class does not match its cast throws ClassCastException here. The 0 is the count of
        // observable local fields.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (Guideline) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[11]
            );
        // Slot 0 holds the root; its tag is cleared, then setRootTag(root) stores this binding on
        // the root view so it can be looked up from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass: mDirtyFlags goes from -1 to 1, and executeBindings() later brings
        // it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings() when the
        // two run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind() schedules executeBindings() rather than running
        // it here.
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
        // No view properties are set, since the layout binds nothing; clearing the flag is the
        // whole pass.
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
