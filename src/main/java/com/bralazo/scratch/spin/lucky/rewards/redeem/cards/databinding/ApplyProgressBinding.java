/*
 * Maps a progress-style layout's views by id and passes them to ProgressBaseBinding2, whose
 * constructor keeps none of them. mapBindings fills nine slots, with the root in 0 and eight id
 * lookups in 1 to 8, and the private constructor casts each slot to the type the base expects.
 * Rebind state is only mDirtyFlags: invalidateAll sets one bit, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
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
import com.wang.avi.AVLoadingIndicatorView;

public class ApplyProgressBinding extends ProgressBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits, read and written only while holding this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers follow the view ids. For instance, R.id.progress_text gets slot 5, which
        // reaches the base as primaryText cast to AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.second_icon, 3);
        sViewsWithIds.put(R.id.secondary_text, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.loading_indicator, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ApplyProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the root slot 0 plus the eight id slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApplyProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base's parameter order, not slot order, so a wrong type in
        // the layout shows up here as ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (AVLoadingIndicatorView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root now that mapBindings has found the view.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With localFieldCount 0, bit 0 (0x1) is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else runs during a rebind, so clearing the flags is all a pass does.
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
