/*
 * Connects the views of one inflated layout to the fields of LoadingRewardBinding, for a layout
 * that binds no variables. mapBindings resolves each mapped id into its slot. The private
 * constructor then passes the slots to the superclass in its parameter order, and invalidateAll()
 * schedules a pass that only clears mDirtyFlags.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the loading reward layout into 14 slots. Slot 0 is the root and slots 1 to 13 are the
 * views keyed in sViewsWithIds.
 */
public class LoadingRewardBindingImpl extends LoadingRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are positions in the array mapBindings returns; every id gets its own slot from
     * 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.app_compat_text_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.icon_mask, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.loading_indicator, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
        // video_button takes slot 13, the highest, which sets the array length used in the public
        // constructor.
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.video_button, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public LoadingRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 13 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoadingRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.title_text sits in slot 11, is passed as subTitleText and so ends up in the
        // titleText field. R.id.empty_text in slot 12 is passed as titleText and ends up in
        // amountText. Slot 9 (R.id.root_layout) feeds the root field, a different view from slot
        // 0.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (AVLoadingIndicatorView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (android.widget.TextView) bindings[13]);
        // Slot 0 is the inflated root; its tag is cleared and setRootTag(root) records this
        // binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind; the first executeBindings() run brings the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with executeBindings() so the set and the clear of the flag do not
        // interleave.
        synchronized(this) {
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
        // No views are written; the pass consists of clearing the flag.
        synchronized(this) {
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
