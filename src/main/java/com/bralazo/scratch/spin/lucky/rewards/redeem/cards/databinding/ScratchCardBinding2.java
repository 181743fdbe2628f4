package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.ScaleContainer;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Maps 31 views of the layout to ContainerRewardBinding's fields. There are no includes and no
 * bound expressions, so binding only clears the dirty flag.
 */
public class ScratchCardBinding2 extends ContainerRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Null means the layout has no included layouts.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slots 1 to 31 here, plus slot 0 for
        // the root, give the 32 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362552, 1);
        sViewsWithIds.put(2131361928, 2);
        sViewsWithIds.put(2131362156, 3);
        sViewsWithIds.put(2131362659, 4);
        sViewsWithIds.put(2131362658, 5);
        sViewsWithIds.put(2131362657, 6);
        sViewsWithIds.put(2131361851, 7);
        sViewsWithIds.put(2131361922, 8);
        sViewsWithIds.put(2131362152, 9);
        sViewsWithIds.put(2131362620, 10);
        sViewsWithIds.put(2131362618, 11);
        sViewsWithIds.put(2131362227, 12);
        sViewsWithIds.put(2131362619, 13);
        sViewsWithIds.put(2131362617, 14);
        sViewsWithIds.put(2131361919, 15);
        sViewsWithIds.put(2131362149, 16);
        sViewsWithIds.put(2131362611, 17);
        sViewsWithIds.put(2131362609, 18);
        sViewsWithIds.put(2131362608, 19);
        sViewsWithIds.put(2131362250, 20);
        sViewsWithIds.put(2131362568, 21);
        sViewsWithIds.put(2131361962, 22);
        sViewsWithIds.put(2131362135, 23);
        sViewsWithIds.put(2131362140, 24);
        sViewsWithIds.put(2131362569, 25);
        sViewsWithIds.put(2131362564, 26);
        sViewsWithIds.put(2131362144, 27);
        sViewsWithIds.put(2131362563, 28);
        sViewsWithIds.put(2131362145, 29);
        sViewsWithIds.put(2131362551, 30);
        sViewsWithIds.put(2131362565, 31);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ScratchCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 must exceed the highest slot, 31, or mapping writes past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ScratchCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the superclass
        // parameter order, so each cast must match the view type at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (AVLoadingIndicatorView) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ScaleContainer) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (View) bindings[20]
                , (TextView) bindings[30]
                , (TextView) bindings[1]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (AppCompatTextView) bindings[31]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (AppCompatTextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (AppCompatTextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 is the only dirty bit.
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
            // There is nothing to bind. Clearing the flag is what stops hasPendingBindings from
            // reporting true.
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
