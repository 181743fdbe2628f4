/*
 * Binds a layout with no variables across thirteen slots, with the inflated root in slot 0 and
 * twelve views with ids in slots 1 to 12. mapBindings fills the array from sViewsWithIds. The
 * private constructor passes every view with an id to StatusBaseBinding in that class's argument
 * order, keeps slot 0 as rootLayout, attaches this binding to the root and marks it dirty.
 * executeBindings, hasPendingBindings and invalidateAll only clear, test and set mDirtyFlags.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class StatusBinding extends StatusBaseBinding  {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a rebind is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    // views with ids, mapped to their binding indexes
    static {
        // These indexes, not the order of the ids in the layout, decide which argument each view
        // becomes, so renumbering one entry needs the matching change in the constructor's
        // bindings[...] list.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.secondary_text, 2);
        sViewsWithIds.put(R.id.image_view5, 3);
        sViewsWithIds.put(R.id.app_compat_text_view14, 4);
        sViewsWithIds.put(R.id.image_view9, 5);
        sViewsWithIds.put(R.id.app_compat_text_view, 6);
        sViewsWithIds.put(R.id.image_view7, 7);
        sViewsWithIds.put(R.id.app_compat_text_view15, 8);
        sViewsWithIds.put(R.id.image_view4, 9);
        sViewsWithIds.put(R.id.app_compat_text_view11, 10);
        sViewsWithIds.put(R.id.message_text_0335, 11);
        sViewsWithIds.put(R.id.icon_image, 12);
    }
    // standard code that ViewDataBinding needs (constructor)
    public StatusBinding(DataBindingComponent bindingComponent, View root) {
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
    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.icon_image is slot 12 and becomes leftIcon, R.id.message_text_0335 is
        // slot 11 and becomes messageText, and R.id.secondary_text, slot 2, fills backText. A view
        // whose type in the layout does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[9], (ImageView) bindings[3]
            , (ImageView) bindings[7], (ImageView) bindings[5], (AppCompatTextView) bindings[10], (TextView) bindings[11], (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8], (TextView) bindings[2], (AppCompatTextView) bindings[6]
        );
        // get the views and bindings
        rootLayout = (ConstraintLayout) bindings[0];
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
