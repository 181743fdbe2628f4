/*
 * Concrete data binding for a layout with no binding expressions whose mapped views include hour,
 * minute and second digit texts, labels and backgrounds. The constructor fills a 20-slot array
 * through mapBindings, forwards slots 1 to 19 to EggPanelBinding in that class's parameter order
 * and keeps slot 0 as its root. The flag methods then only track whether a rebind is owed, under
 * the binding's monitor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

public class RewardCardBinding3 extends EggPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nineteen ids map to slots 1 to 19, not in display order: hour_tens sits in slot 4 while
        // hour_units is in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondary_text, 1);
        sViewsWithIds.put(R.id.footer_frame, 2);
        sViewsWithIds.put(R.id.waiting_divider, 3);
        sViewsWithIds.put(R.id.hour_tens, 4);
        sViewsWithIds.put(R.id.hour_label, 5);
        sViewsWithIds.put(R.id.hour_tens_bg, 6);
        sViewsWithIds.put(R.id.hour_units_bg, 7);
        sViewsWithIds.put(R.id.minute_tens, 8);
        sViewsWithIds.put(R.id.minute_label, 9);
        sViewsWithIds.put(R.id.minute_tens_bg, 10);
        sViewsWithIds.put(R.id.minute_units_bg, 11);
        sViewsWithIds.put(R.id.second_tens, 12);
        sViewsWithIds.put(R.id.second_label, 13);
        sViewsWithIds.put(R.id.hour_units, 14);
        sViewsWithIds.put(R.id.minute_units, 15);
        sViewsWithIds.put(R.id.second_units, 16);
        sViewsWithIds.put(R.id.constraint_layout, 17);
        sViewsWithIds.put(R.id.loading_indicator, 18);
        sViewsWithIds.put(R.id.text_view2, 19);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Nonzero while a rebind is owed: 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public RewardCardBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // 20 is the root in slot 0 plus the 19 mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only clears the flag under the lock it shares with
        // invalidateAll.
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

    private RewardCardBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 18 comes first and slot 3 last, following EggPanelBinding's parameter order. Many
        // arguments are plain TextView or View, so swapping two still compiles and wires the wrong
        // digit; edits here must track the id table.
        super(component, view, 0, (AVLoadingIndicatorView) bindings[18], (ConstraintLayout) bindings[17], (CardView) bindings[2], (AppCompatTextView) bindings[19], (TextView) bindings[4], (View) bindings[6], (View) bindings[7], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[10], (View) bindings[11], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[1], (View) bindings[3]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag so setRootTag can mark the root with this binding;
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
