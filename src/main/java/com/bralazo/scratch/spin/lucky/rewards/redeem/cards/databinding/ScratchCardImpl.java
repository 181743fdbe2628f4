package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Five views are looked up by id into slots 1 to 5; slot 0 is the root ConstraintLayout.
 */
public class ScratchCardImpl extends EggItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ScratchCardImpl(androidx.databinding.DataBindingComponent component, View view)
    {
        // The 6 is one more than the highest slot below (5), so bindings[0] through bindings[5]
        // all exist.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ScratchCardImpl(androidx.databinding.DataBindingComponent component, View view, Object bindings[])
    {
        // Arguments follow the base constructor's order, not slot order: slot 5 goes first and
        // slot 3 last.
        super(component, view, 0, (Guideline)bindings[5], (SVGAImageView)bindings[1], (View)bindings[2], (Guideline)bindings[4], (TextView)bindings[3]);
        // Starts with every bit set; invalidateAll() below narrows this to 1 and executeBindings()
        // clears it to 0.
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
        // Maps each view id to its slot index; slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a01a8, 1);
        sViewsWithIds.put(0x7f0a01bd, 2);
        sViewsWithIds.put(0x7f0a035c, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.bottom, 5);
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
