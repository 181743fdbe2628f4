/*
 * Binds a layout with no variables across thirteen slots: slot 0 is the inflated root and slots 1
 * to 12 are views found by id. The public constructor has mapBindings fill the slots from
 * sViewsWithIds. The private constructor passes them to LoadingListBaseBinding in that class's
 * argument order, then attaches this binding to the root and marks it dirty. Because the layout
 * has no expressions, executeBindings only clears mDirtyFlags and invalidateAll only sets it and
 * requests a rebind.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingListBinding extends LoadingListBaseBinding  {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout2;

    // views with ids, mapped to their binding indexes
    static {
        // No id uses index 0 because mapBindings puts the root there; the highest index, 12, is
        // why the array size passed below is 13.
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.footer_text_030b, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.icon_mask, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
    }
    // standard code that ViewDataBinding needs (constructor)
    public LoadingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1;
        }
        requestRebind();    }
    private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.title_text is slot 11, is cast to TextView and is passed as titleText.
        // R.id.root_layout is slot 9 and becomes the base class's rootLayout, while slot 0 stays
        // here as rootLayout2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9], (AVLoadingIndicatorView) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[2]
            , (View) bindings[6], (View) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[3], (TextView) bindings[12], (TextView) bindings[4]
        );
        // get the views and bindings
        rootLayout2 = (ConstraintLayout) bindings[0];
        // Resets the top view's tag before setRootTag attaches this binding to it.
        this.rootLayout2.setTag(null);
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
