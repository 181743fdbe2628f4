/*
 * Binds a layout whose root holds four included layouts and no other views that need binding. The
 * public constructor has mapBindings fill a five-slot array, with the root in slot 0 and the
 * includes in slots 1 to 4. The private constructor hands the includes to ExchangeBaseBinding,
 * keeps the root and marks everything dirty. executeBindings, hasPendingBindings and invalidateAll
 * do no view work of their own; they clear, test or set mDirtyFlags and forward to the four
 * includes.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ExchangeBinding extends ExchangeBaseBinding  {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // included layouts; this layout has no other views with ids
    static {
        // The includes hang directly under slot 0, the root, and the three arrays line up by
        // position, so include_exchange_cash goes to slot 1 and include_apply_success to slot 4.
        INCLUDES.setIncludes(
            0,
            new String[] {"include_exchange_cash", "include_applying", "leader_board_loading", "include_apply_success"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_exchange_cash, R.layout.include_applying, R.layout.leader_board_loading, R.layout.include_apply_success});
        sViewsWithIds = null;
    }
    // standard code that ViewDataBinding needs (constructor)
    public ExchangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // The flag is cleared before the includes run, so an invalidation that arrives while they
        // execute leaves a non-zero value and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(leaderBoard);
        ViewDataBinding.executeBindingsOn(exchangeCash);
        ViewDataBinding.executeBindingsOn(applySuccess);
        ViewDataBinding.executeBindingsOn(applying);    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leaderBoard.hasPendingBindings()) {
            return true;
        }
        if (exchangeCash.hasPendingBindings()) {
            return true;
        }
        if (applySuccess.hasPendingBindings()) {
            return true;
        }
        if (applying.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        leaderBoard.invalidateAll();
        exchangeCash.invalidateAll();
        applySuccess.invalidateAll();
        applying.invalidateAll();
        requestRebind();    }
    private ExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not go to the fields named like their layouts: slot 1 (include_exchange_cash)
        // becomes leaderBoard, slot 2 (include_applying) becomes exchangeCash, slot 3
        // (leader_board_loading) becomes applySuccess and slot 4 (include_apply_success) becomes
        // applying. A cast that does not match the binding actually inflated throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (ApplyingIncludeBinding) bindings[2], (ApplySuccessIncludeBinding) bindings[4], (RecyclerTextBaseBinding) bindings[1], (AnimationBindingBase) bindings[3]
        );
        // get the views and bindings
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set this root view as the root for this binding and request a rebind
        setRootTag(root);
        // Must follow super(...), which sets the four include fields that invalidateAll calls
        // into.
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
