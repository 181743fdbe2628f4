package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Holds three included layouts under contentLayout. Their bindings are run, checked and invalidated
 * together with this one, so each of those methods must cover all three includes.
 */
public class CrazyApplyBinding extends ApplyCrazyBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    // included layouts and the views with ids, mapped to their binding indexes
    static {
        // Eight slots: 0 is rootLayout, 1 is contentLayout, 2 to 4 are the includes and 5 to 7 are
        // the views with ids.
        INCLUDES = new IncludedLayouts(8);
        // The names, slot indexes and layout ids are parallel arrays, so entry i of each must
        // describe the same include. All three sit inside slot 1.
        INCLUDES.setIncludes(
            1,
            new String[] {"include_crazy_un_apply", "include_crazy_applying", "include_crazy_apply_success"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_crazy_un_apply, R.layout.include_crazy_applying, R.layout.include_crazy_apply_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.extra_text, 6);
        sViewsWithIds.put(R.id.icon_image, 7);
    }
    // standard code that ViewDataBinding needs (constructor)
    public CrazyApplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change made while they run marks
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(applyLayout);
        ViewDataBinding.executeBindingsOn(waitingLayout);
        ViewDataBinding.executeBindingsOn(successLayout);    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applyLayout.hasPendingBindings()) {
            return true;
        }
        if (waitingLayout.hasPendingBindings()) {
            return true;
        }
        if (successLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The three local fields use bits 1, 2 and 4, so 8 is the next free bit and marks a
            // full rebind.
            mDirtyFlags = 8;
        }
        applyLayout.invalidateAll();
        waitingLayout.invalidateAll();
        successLayout.invalidateAll();
        requestRebind();    }
    private CrazyApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[7]
            , (AmountCardBinding) bindings[4], (StatsBinding) bindings[3], (CrazyUnApplyBinding) bindings[2], (TextView) bindings[6]
        );
        this.contentLayout.setTag(null);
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
