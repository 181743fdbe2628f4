/*
 * Looks up a guided-item layout's views by id and passes them to GuidedRewardBinding. mapBindings
 * fills nine slots, with the root in 0 and eight id lookups in 1 to 8, and the private constructor
 * casts each slot, including a ConstraintLayout Guideline, to the base's parameter type. The only
 * rebind state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, and no view values are computed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class GuidelineItemBinding extends GuidedRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits, guarded by this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root. For instance, R.id.start_guideline maps to slot 1, which is
        // cast to Guideline below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.icon_guided, 3);
        sViewsWithIds.put(R.id.prize, 4);
        sViewsWithIds.put(R.id.sub_title_02d9, 5);
        sViewsWithIds.put(R.id.extra, 6);
        sViewsWithIds.put(R.id.guided_text, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
    }

    @SuppressWarnings("UnusedDeclaration")
    public GuidelineItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GuidelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order (2, 7, 6, 1, 8, 4, 3, 5), and each cast
        // throws if the layout's view under that id has another type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (Guideline) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // localFieldCount is 0, so bit 0 (0x1) is the whole flag set.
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
            // Resetting the flags completes the pass, since no bound values exist to refresh.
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
