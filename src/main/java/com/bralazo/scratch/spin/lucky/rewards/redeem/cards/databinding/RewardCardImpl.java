package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RewardCardImpl extends RecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public RewardCardImpl(androidx.databinding.DataBindingComponent component, View view)
    {
        // Six slots: the root at 0 plus the five ids mapped below to slots 1 through 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private RewardCardImpl(androidx.databinding.DataBindingComponent component, View view, Object bindings[])
    {
        // Slots 4 and 5 come before 2 and 3 here, so the base's text views are not passed in slot
        // order.
        super(component, view, 0, (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout)bindings[0];
        // The root comes from slot 0 and its tag is cleared only after the whole array has been
        // filled.
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Nothing is bound here; running the bindings only clears the dirty flags.
    @Override
    protected void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static
    {
        sIncludes = null;
        // A repeated id in these puts would overwrite its earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0160, 1);
        sViewsWithIds.put(0x7f0a032e, 2);
        sViewsWithIds.put(0x7f0a0352, 3);
        sViewsWithIds.put(0x7f0a02fa, 4);
        sViewsWithIds.put(0x7f0a0329, 5);
    }

    // The layout declares no variables, so no variable id is taken.
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    // Nothing is registered for observation, so no field change asks for a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
