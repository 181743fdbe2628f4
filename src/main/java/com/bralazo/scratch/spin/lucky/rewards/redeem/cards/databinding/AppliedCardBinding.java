/*
 * Gives a layout's views to ApplyCardBaseBinding by id lookup only, with no expressions to
 * evaluate. The static table gives each view id a slot. The public constructor has mapBindings
 * fill a 12-slot array from the root view, and the private constructor casts those slots into the
 * base's view parameters. After that the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, so a rebind pass ends without
 * touching any view.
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
import com.wang.avi.AVLoadingIndicatorView;

public class AppliedCardBinding extends ApplyCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits, where 0 means nothing is pending. Every read and write happens while
     * holding this instance's lock, so a request from another thread can't race the clear in
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the id slots start at 1. For example,
        // R.id.root_layout maps to slot 9, which the private constructor passes on as the base's
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.secondary_text_02fe, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.icon_mask, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
        sViewsWithIds.put(R.id.title_text, 11);
    }

    @SuppressWarnings("UnusedDeclaration")
    public AppliedCardBinding(DataBindingComponent bindingComponent, View root) {
        // 12 covers slot 0 for the root plus the eleven id slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppliedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException if the inflated layout puts a different view type
        // under one of these ids.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (AVLoadingIndicatorView) bindings[10]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[6]
                , (View) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // All bits are set first; invalidateAll below replaces this with the single bit that this
        // binding uses.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, now that the view sits in
        // its field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0, the only bit here, because localFieldCount is 0 and no per-field
                // bits come before it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view values are computed
            // here.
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
