package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Binds the web view layout. It has no expressions, so the work here is limited to mapping views
 * and tracking the dirty flag.
 */
public class WebViewBinding extends WebViewBaseBinding  {

    /**
     * This layout includes no other layouts.
     */
    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    // views with ids, mapped to their binding indexes
    static {
        // Seven ids fill slots 1 to 7. Slot 0 is the root.
        sViewsWithIds.put(R.id.web_view_title, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.divider_01d8, 4);
        sViewsWithIds.put(R.id.web_container, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // standard code that ViewDataBinding needs (constructor)
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots is the root plus the seven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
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
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (FrameLayout) bindings[7], (RelativeLayout) bindings[3], (View) bindings[4]
            , (WebView) bindings[6], (FrameLayout) bindings[5], (TextView) bindings[1]
        );
        // get the views and bindings
        rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already used the tag to find this view. Clearing it leaves the tag free.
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
