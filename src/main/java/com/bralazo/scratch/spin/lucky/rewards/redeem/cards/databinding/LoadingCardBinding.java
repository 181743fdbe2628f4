/*
 * Concrete data binding for a layout without binding expressions. The constructor lets mapBindings
 * put the root in slot 0 and ten id-mapped views in slots 1 to 10, forwards the ten to
 * LoadingBinding3 and keeps the root itself. The three flag methods only record, clear and report
 * whether a rebind is owed, under the binding's own monitor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

public class LoadingCardBinding extends LoadingBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings makes no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 10 with no gaps, so a new entry takes slot 11.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.divider_view_003f, 2);
        sViewsWithIds.put(R.id.frame_image, 3);
        sViewsWithIds.put(R.id.subtitle_text_0337, 4);
        sViewsWithIds.put(R.id.loading_indicator, 5);
        sViewsWithIds.put(R.id.action, 6);
        sViewsWithIds.put(R.id.icon_image, 7);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.close_button, 8);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.open_button, 9);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.reward_text, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Nonzero while a rebind is owed: 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public LoadingCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 11 is the root plus the ten id-mapped views. It must grow whenever a slot is added.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LoadingCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Order is the superclass's, not slot order: slot 5 first, then 2, 1, 7, 3, 6 and 4, then
        // 8, 9 and 10. A view whose type differs from its cast here throws ClassCastException
        // during construction.
        super(component, view, 0, (AVLoadingIndicatorView) bindings[5], (View) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[7], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it;
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
