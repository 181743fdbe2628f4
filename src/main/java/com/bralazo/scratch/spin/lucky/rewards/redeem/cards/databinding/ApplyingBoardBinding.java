/*
 * Binds a layout that embeds three included layouts and a RecyclerView, and forwards each
 * invalidate, pending check and execute to the three child bindings. The IncludedLayouts table
 * makes mapBindings build a child binding for each include in slots 1 to 3. The recycler takes
 * slot 4 and the root takes slot 0. mDirtyFlags tracks only this binding, while the panel fields
 * of the base carry the children's own state.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ApplyingBoardBinding extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending bits for this binding alone; the children keep their own flags.
     */
    private long mDirtyFlags;

    static {
        // Sized 5 to match the binding array. The first argument 0 places the includes directly
        // inside the root view, and their names, slots 1 to 3 and layout ids are matched by
        // position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_applying", "leader_board_loading", "include_apply_success"}, new int[]{1, 2, 3},
                new int[]{R.layout.include_applying, R.layout.leader_board_loading, R.layout.include_apply_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ApplyingBoardBinding(DataBindingComponent bindingComponent, View root) {
        // 5 covers the root in slot 0, the three includes in 1 to 3 and the recycler in 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApplyingBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 declares three local field slots. The include bindings are passed as slots 1, 3 and 2,
        // in the base's order rather than slot order.
        super(bindingComponent, root, 3
                , (ApplyingIncludeBinding) bindings[1]
                , (ApplySuccessIncludeBinding) bindings[3]
                , (AnimationBindingBase) bindings[2]
                , (RecyclerView) bindings[4]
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
                // 0x8 is bit 3, the first bit above the three local field slots that
                // localFieldCount 3 declares.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind also refreshes every included layout.
        this.firstPanel.invalidateAll();
        this.thirdPanel.invalidateAll();
        this.secondPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can still have work after this binding's own flags are cleared, so each child is
        // checked in turn and the first true ends the check.
        if (this.firstPanel.hasPendingBindings()) {
            return true;
        }
        if (this.thirdPanel.hasPendingBindings()) {
            return true;
        }
        if (this.secondPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so an invalidation during their
            // execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, rather than
        // waiting for the child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.firstPanel);
        ViewDataBinding.executeBindingsOn(this.thirdPanel);
        ViewDataBinding.executeBindingsOn(this.secondPanel);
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
