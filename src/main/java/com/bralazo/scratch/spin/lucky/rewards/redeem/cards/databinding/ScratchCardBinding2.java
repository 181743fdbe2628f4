/*
 * Looks up the views of a large card layout by id and passes them all to ContainerRewardBinding in
 * one constructor call. The static table gives each of 31 view ids a slot from 1 to 31. The public
 * constructor has mapBindings fill a 32-slot array from the root, and the private constructor
 * casts each slot to the type at that position of the base's parameter list. After construction
 * the only state is mDirtyFlags: invalidateAll sets bit 0, hasPendingBindings reports it and
 * executeBindings clears it. A rebind pass therefore changes no view, and all visible updates must
 * come from code that uses the base's fields.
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
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.ScaleContainer;
import com.wang.avi.AVLoadingIndicatorView;

public class ScratchCardBinding2 extends ContainerRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits; 0 means no rebind is waiting. Reads and writes hold this instance's
     * lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 stays reserved for the root. For example, R.id.scale_container maps to slot 22
        // and is later cast to ScaleContainer, and R.id.progress maps to slot 20 and is passed as
        // a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_amount_number, 1);
        sViewsWithIds.put(R.id.right_panel, 2);
        sViewsWithIds.put(R.id.mine, 3);
        sViewsWithIds.put(R.id.footer_text_0363, 4);
        sViewsWithIds.put(R.id.tertiary_label, 5);
        sViewsWithIds.put(R.id.tertiary_text, 6);
        sViewsWithIds.put(R.id.loading_indicator_003b, 7);
        sViewsWithIds.put(R.id.center_panel, 8);
        sViewsWithIds.put(R.id.task_ready, 9);
        sViewsWithIds.put(R.id.secondary_label, 10);
        sViewsWithIds.put(R.id.primary_label, 11);
        sViewsWithIds.put(R.id.icon_image_01b3, 12);
        sViewsWithIds.put(R.id.secondary_text_033b, 13);
        sViewsWithIds.put(R.id.primary_text_0339, 14);
        sViewsWithIds.put(R.id.left_panel, 15);
        sViewsWithIds.put(R.id.task_in_progress, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.sub_title, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.amount, 21);
        sViewsWithIds.put(R.id.scale_container, 22);
        sViewsWithIds.put(R.id.left_image, 23);
        sViewsWithIds.put(R.id.in_progress, 24);
        sViewsWithIds.put(R.id.tv_alert_description, 25);
        sViewsWithIds.put(R.id.tv_alert, 26);
        sViewsWithIds.put(R.id.frame_image, 27);
        sViewsWithIds.put(R.id.center_amount_unit, 28);
        sViewsWithIds.put(R.id.back_icon, 29);
        sViewsWithIds.put(R.id.message_text, 30);
        sViewsWithIds.put(R.id.amount_unit, 31);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ScratchCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 is the root slot plus the id slots 1 to 31. A new id added to the table above with
        // slot 32 would also need this size raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ScratchCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order, starting with slot 7 (the
        // loading indicator) and ending with slot 4. Slots 31, 19, 14 and 6 are cast to
        // AppCompatTextView, so the layout must use that class or a subclass there, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AVLoadingIndicatorView) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ScaleContainer) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (View) bindings[20]
                , (TextView) bindings[30]
                , (TextView) bindings[1]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (AppCompatTextView) bindings[31]
                , (TextView) bindings[21]
                , (TextView) bindings[25]
                , (AppCompatTextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (AppCompatTextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Every bit is set first; invalidateAll then narrows the flags to bit 0.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag mapBindings used to find the root view, now that mboundView0 holds
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // localFieldCount is 0, so 0x1 (bit 0) is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll call until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, since no bound value feeds any of the 31
            // views.
            mDirtyFlags = 0;
        }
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
