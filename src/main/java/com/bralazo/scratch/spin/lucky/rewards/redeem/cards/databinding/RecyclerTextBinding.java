package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Binds a layout with a list and a text view. It has no expressions and no includes.
 */
public class RecyclerTextBinding extends RecyclerTextBaseBinding  {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // views with ids, mapped to their binding indexes
    static {
        // The list is slot 1 and the text view slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_text_02ef, 2);
    }
    // standard code that ViewDataBinding needs (constructor)
    public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots is the root plus the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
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
    private RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1], (TextView) bindings[2]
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
