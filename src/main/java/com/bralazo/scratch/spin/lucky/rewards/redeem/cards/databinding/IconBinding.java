package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Binds the icon row layout. It has no expressions and no includes.
 */
public class IconBinding extends IconBaseBinding  {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    // views with ids, mapped to their binding indexes
    static {
        // Four ids fill slots 1 to 4. Slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.icon_view_01a7, 2);
        sViewsWithIds.put(R.id.footer_text_030b, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
    }
    // standard code that ViewDataBinding needs (constructor)
    public IconBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots is the root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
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
    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is topDivider and slot 4 is bottomDivider, while slots 2 and 3 supply the icon
        // and the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1], (View) bindings[4]
        );
        // get the views and bindings
        rootLayout = (LinearLayout) bindings[0];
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
