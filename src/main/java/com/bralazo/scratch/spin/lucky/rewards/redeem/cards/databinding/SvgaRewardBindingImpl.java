/*
 * Connects the views of one inflated layout to SvgaRewardBinding, for a layout with no bound
 * variables. mapBindings fills a six-slot array, and the private constructor casts and forwards
 * slots 1 to 5. invalidateAll() then schedules a pass that only clears mDirtyFlags.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaRewardBindingImpl extends SvgaRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids in slots 1 to 5; adding slot 0 for the root gives the length 6 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_view_003f, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.subtitle_text_0337, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.svga_image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public SvgaRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SvgaRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.balance in slot 2 must be a DrawableTextView and becomes actionButton.
        // R.id.svga_image in slot 5 becomes svgaImage, and R.id.icon_image in slot 4 becomes
        // coverImage. A mismatch between a view's class and its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (SVGAImageView) bindings[5]
            , (DrawableTextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root; clearing its tag and calling setRootTag(root) leaves this binding
        // stored on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings(), so the set and the clear do not overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 before the constructor's
            // invalidateAll() call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the flag going to 0 is the whole pass.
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
