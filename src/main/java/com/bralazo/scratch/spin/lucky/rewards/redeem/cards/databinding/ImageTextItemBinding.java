/*
 * Looks up an image-and-text layout's views by id and passes them to FrameTextBinding. mapBindings
 * fills five slots, with the root in 0 and four id lookups in 1 to 4, and the private constructor
 * casts them in the base's order. mDirtyFlags is the only rebind state, and executeBindings just
 * clears it because nothing here is computed from data.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ImageTextItemBinding extends FrameTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits, touched only while holding this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // For instance, R.id.content_container gets slot 4, which is cast to FrameLayout as the
        // last base argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondary_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.center_01a2, 3);
        sViewsWithIds.put(R.id.content_container, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is slot 0 for the root plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2, 1 and 4 in that order; a different view type in the layout under one
        // of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because localFieldCount is 0.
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
        synchronized(this) {
            // Resetting the flags completes the binding pass.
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
