package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemCardBindingImpl extends ItemCardBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent component, View view)
    {
        // Six slots: the root plus the ids mapped below to slots 1 through 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object bindings[])
    {
        // Slot 5, an ImageView, ends up in the imageIcon field, and slot 2, a TextView, ends up in
        // titleText. Slots 1 and 4 are passed but get no field.
        super(component, view, 0, (ConstraintLayout)bindings[3], (TextView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[1], (TextView)bindings[2]);
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout)bindings[0];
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
        // Slot 3 is contentLayout; the root ConstraintLayout takes slot 0 and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a019c, 1);
        sViewsWithIds.put(0x7f0a02f7, 2);
        sViewsWithIds.put(0x7f0a000c, 3);
        sViewsWithIds.put(0x7f0a005a, 4);
        sViewsWithIds.put(0x7f0a015b, 5);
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
