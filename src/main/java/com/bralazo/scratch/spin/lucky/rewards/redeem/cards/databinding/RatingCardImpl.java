package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.RatingView;

/**
 * The root LinearLayout holds an ImageView in slot 1 and a RatingView in slot 2.
 */
public class RatingCardImpl extends DialogRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags;

    public RatingCardImpl(androidx.databinding.DataBindingComponent component, View view)
    {
        // 3 is one more than the highest mapped slot, which is 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private RatingCardImpl(androidx.databinding.DataBindingComponent component, View view, Object bindings[])
    {
        // Slot 1 must hold an ImageView and slot 2 a RatingView, or these casts throw
        // ClassCastException.
        super(component, view, 0, (ImageView)bindings[1], (RatingView)bindings[2]);
        mDirtyFlags = -1L;
        mRootLayout = (LinearLayout)bindings[0];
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
        // The ids listed here fill slots 1 and 2; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a015b, 1);
        sViewsWithIds.put(0x7f0a0251, 2);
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
