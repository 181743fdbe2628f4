/*
 * Connects the views of one inflated ConstraintLayout to the 32 view fields of
 * DailyCashTaskBaseBinding, for a layout that binds no variables. mapBindings fills a 33-slot
 * array by view id. The private constructor casts each slot to the type of the matching superclass
 * parameter and forwards it, then invalidateAll() schedules one pass. That pass only resets
 * mDirtyFlags to 0, so the views keep whatever the layout and other code set on them.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.BigRewardCountDownView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.DailyCashTaskRewardView;
import com.wang.avi.AVLoadingIndicatorView;

public class DailyCashTaskBindingImpl extends DailyCashTaskBaseBinding {

    /**
     * Null here, so mapBindings resolves no included layout bindings, only the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 32, one per id with none repeated; slot 0 is reserved for the root, which gives
     * the array length of 33.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.icon_five, 2);
        sViewsWithIds.put(R.id.icon_two, 3);
        sViewsWithIds.put(R.id.success_layout, 4);
        sViewsWithIds.put(R.id.extra_text, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
        sViewsWithIds.put(R.id.second_icon, 7);
        sViewsWithIds.put(R.id.constraint_layout3, 8);
        sViewsWithIds.put(R.id.balance, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.icon_one, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.lead_text, 13);
        sViewsWithIds.put(R.id.button_text, 14);
        sViewsWithIds.put(R.id.tip_text, 15);
        sViewsWithIds.put(R.id.detail_text, 16);
        sViewsWithIds.put(R.id.applying_layout, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.tv_alert_description, 19);
        sViewsWithIds.put(R.id.footer_frame, 20);
        sViewsWithIds.put(R.id.hint_text, 21);
        sViewsWithIds.put(R.id.icon_three, 22);
        sViewsWithIds.put(R.id.amount_text, 23);
        sViewsWithIds.put(R.id.title_text_0300, 24);
        sViewsWithIds.put(R.id.loading_indicator_0039, 25);
        sViewsWithIds.put(R.id.icon_four, 26);
        sViewsWithIds.put(R.id.label_text, 27);
        sViewsWithIds.put(R.id.subtitle_text, 28);
        sViewsWithIds.put(R.id.apply_loading, 29);
        sViewsWithIds.put(R.id.big_reward_view, 30);
        sViewsWithIds.put(R.id.reward_view, 31);
        sViewsWithIds.put(R.id.content_frame, 32);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public DailyCashTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 = 32 mapped ids plus slot 0 for the root; raising a slot number above 32 would need
        // this length raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DailyCashTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order is the superclass parameter order, not slot order: slot 25
        // (R.id.loading_indicator_0039) comes first and slot 29 (R.id.apply_loading) second, both
        // as AVLoadingIndicatorView. Swapping two lines of the same type compiles but puts the
        // wrong view in a field. A view whose class differs from its cast throws
        // ClassCastException, for example slot 18 if it is not a RecyclerView.
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[25]
            , (AVLoadingIndicatorView) bindings[29]
            , (BigRewardCountDownView) bindings[30]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (DailyCashTaskRewardView) bindings[31]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[22]
            , (ImageView) bindings[26]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[12]
            , (FrameLayout) bindings[32]
            , (RecyclerView) bindings[18]
            , (FrameLayout) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Slot 0 is the root itself and is kept apart from the 32 field views; its tag is cleared
        // before setRootTag(root) stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings() is true until
        // the first executeBindings() run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag against a concurrent clear in executeBindings().
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind() schedules the pass instead of running it.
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
        // Only the flag changes; no view setters are called, so a rebind never alters what the
        // views show.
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
