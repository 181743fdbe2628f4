/*
 * Binds a board layout whose root view also serves as the container, with one included layout for
 * the coin title. mapBindings fills three slots: the root in 0, the include's binding in 1 and the
 * RecyclerView in 2. Invalidation, pending checks and execution run on this binding's flags first
 * and then pass to moneyCoinTitle.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class BoardBinding extends BoardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending bits for this binding only; moneyCoinTitle tracks its own.
     */
    private long mDirtyFlags;

    static {
        // Sized 3 to match the binding array. The single include lives in the root (index 0) and
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_money_coin_title"}, new int[]{1}, new int[]{R.layout.layout_money_coin_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @SuppressWarnings("UnusedDeclaration")
    public BoardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field, because slot 0 goes to the base as container, which is
        // why the tag below is cleared through container.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (DrawableBinding) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Removes the lookup tag from the root view now that it is stored as container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, just above the one local field slot that localFieldCount 1
                // declares.
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also invalidates the included title, so both get rebound.
        this.moneyCoinTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even after this binding's
        // flags reach 0.
        if (this.moneyCoinTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings in the same pass, right after this binding clears its
        // flags.
        ViewDataBinding.executeBindingsOn(this.moneyCoinTitle);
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
