package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Binds a layout holding a single list. It has no expressions and no includes.
 */
public class RecyclerBinding extends RecyclerBaseBinding2  {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // views with ids, mapped to their binding indexes
    static {
        // The list is slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // standard code that ViewDataBinding needs (constructor)
    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots is the root plus the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here has an expression, so running the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 1 alone marks a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        // get the views and bindings
        rootLayout = (ConstraintLayout) bindings[0];
        // The tag was needed only while mapping, so it is cleared here.
        this.rootLayout.setTag(null);
        // set this root view as the root for this binding and request a rebind
        setRootTag(root);
        invalidateAll();    }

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
