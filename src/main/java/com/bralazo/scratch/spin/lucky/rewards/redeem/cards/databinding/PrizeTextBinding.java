/*
 * Looks up a prize layout's views by id and gives them to TitleImageBaseBinding, which keeps the
 * title text and icon image as fields. mapBindings fills six slots, with the root in 0 and five id
 * lookups in 1 to 5. The private constructor reorders the slots to fit the base's parameters.
 * mDirtyFlags alone tracks rebinds: it is set by invalidateAll and cleared by executeBindings
 * without updating views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class PrizeTextBinding extends TitleImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Pending-rebind bits, guarded by this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // For example, R.id.title_text_005e takes slot 5, which is passed first and becomes the
        // base's titleText, while R.id.icon_image in slot 4 becomes iconImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.second_des, 2);
        sViewsWithIds.put(R.id.second_title, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.title_text_005e, 5);
    }

    @SuppressWarnings("UnusedDeclaration")
    public PrizeTextBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots are the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrizeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 5, 1, 4, 3, 2 matches the base's titleText, firstImage, iconImage, secondTitle
        // and secondDes parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's lookup tag now that mboundView0 holds the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 (0x1) is the single flag.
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
            // Only the flags are reset, since no view depends on bound data.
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
