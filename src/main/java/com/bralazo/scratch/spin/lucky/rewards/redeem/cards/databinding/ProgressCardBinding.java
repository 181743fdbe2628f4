/*
 * Concrete data binding for a layout without binding expressions. The public constructor has
 * mapBindings sort the inflated tree into 26 slots using the id table, and the private one passes
 * all 26 to DialogBinding, so this class keeps no view field of its own. invalidateAll sets the
 * dirty flag and schedules a pass, executeBindings clears it, and hasPendingBindings reads it,
 * each under the binding's monitor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Binding with no variables for 25 id-mapped views. The root goes to the superclass as a
 * constructor argument instead of being kept in a local field.
 */
public class ProgressCardBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 25 are each used once and all stay below 26, since mapBindings writes every
        // found view into the array at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_image_01af, 1);
        sViewsWithIds.put(R.id.center_image, 2);
        sViewsWithIds.put(R.id.center_layout_01e4, 3);
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.primary_text, 6);
        sViewsWithIds.put(R.id.image_view_015e, 7);
        sViewsWithIds.put(R.id.constraint_layout2, 8);
        sViewsWithIds.put(R.id.cancel_text, 9);
        sViewsWithIds.put(R.id.content_layout_01e3, 10);
        sViewsWithIds.put(R.id.content_frame, 11);
        sViewsWithIds.put(R.id.title_text_0320, 12);
        sViewsWithIds.put(R.id.header_layout_01c2, 13);
        sViewsWithIds.put(R.id.bottom_text, 14);
        sViewsWithIds.put(R.id.second_title, 15);
        sViewsWithIds.put(R.id.subtitle_text_033d, 16);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.bubble_container, 17);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.facebook_login_button, 18);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.google_login_button, 19);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.guest_login_button, 20);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.loading_text, 21);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.login_layout, 22);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.login_loading_view, 23);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.privacy_policy_text, 24);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.user_agreement_text, 25);
    }

    /**
     * The only instance state here; nonzero means a rebind is owed.
     */
    private long mDirtyFlags;

    public ProgressCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 26 is the root in slot 0 plus 25 mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, since no expression reads any view;
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag first, then asks the library to schedule executeBindings, outside the
        // lock.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProgressCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow DialogBinding's parameter order: slot 6 comes first, slot 0 is the 13th
        // argument, and slots 17 to 25 close the list in rising order. Each cast must match the
        // real view type at its slot or construction throws ClassCastException.
        super(component, view, 0, (ConstraintLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (Guideline) bindings[4], (Guideline) bindings[5], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[13], (FrameLayout) bindings[10], (ConstraintLayout) bindings[3], (ProgressBar) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (android.widget.FrameLayout) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25]);

        // Begins with all bits set; invalidateAll below overwrites it with 1.
        this.mDirtyFlags = -1L;
        // topLayout is the inherited field that receives bindings[0]. Its inflation tag is
        // cleared before setRootTag stores this binding on the root.
        this.topLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so the binding reports pending work until it runs.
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
