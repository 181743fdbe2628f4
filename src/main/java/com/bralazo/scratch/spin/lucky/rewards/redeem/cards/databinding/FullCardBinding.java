/*
 * Concrete data binding for a layout without binding expressions. The public constructor has the
 * library sort the inflated tree into a 52-slot array by a fixed id-to-slot table, then the
 * private one passes 51 slots to GameBinding in that class's parameter order and keeps slot 0. The
 * flag methods only track whether a rebind is owed: invalidateAll marks and schedules,
 * executeBindings clears, and hasPendingBindings reports, each under the binding's own monitor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding with no variables for 51 id-mapped views, the largest in this package. The root stays in
 * this class rather than going to the superclass.
 */
public class FullCardBinding extends GameBinding {

    /**
     * Null here, telling mapBindings there are no included layouts to turn into nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is left for the root, so
     * mapped slots run 1 to 51, and each must be unique and below the array size.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance; for example the view with
        // id card_layout lands in slot 1 and loading_indicator in slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.downloading_view, 5);
        sViewsWithIds.put(R.id.right_progress_icon, 6);
        sViewsWithIds.put(R.id.logo_image_006e, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.left_image_01c4, 9);
        sViewsWithIds.put(R.id.right_image_01c5, 10);
        sViewsWithIds.put(R.id.info_text_01c6, 11);
        sViewsWithIds.put(R.id.back_image, 12);
        sViewsWithIds.put(R.id.clear_image, 13);
        sViewsWithIds.put(R.id.level_text, 14);
        sViewsWithIds.put(R.id.left_icon, 15);
        sViewsWithIds.put(R.id.title_text_005f, 16);
        sViewsWithIds.put(R.id.loading_indicator, 17);
        sViewsWithIds.put(R.id.cl_bt_left, 18);
        sViewsWithIds.put(R.id.bt_left_image, 19);
        sViewsWithIds.put(R.id.bottom_image, 20);
        sViewsWithIds.put(R.id.polish, 21);
        sViewsWithIds.put(R.id.right_image, 22);
        sViewsWithIds.put(R.id.indicator_bottom, 23);
        sViewsWithIds.put(R.id.sub_title_text, 24);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.content, 25);
        sViewsWithIds.put(R.id.message_text, 26);
        sViewsWithIds.put(R.id.shadow_image, 27);
        sViewsWithIds.put(R.id.back_text, 28);
        sViewsWithIds.put(R.id.progress_text, 29);
        sViewsWithIds.put(R.id.root_layout, 30);
        sViewsWithIds.put(R.id.indicator_top, 31);
        sViewsWithIds.put(R.id.title_text, 32);
        sViewsWithIds.put(R.id.icon_image, 33);
        sViewsWithIds.put(R.id.top_guideline, 34);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.badge_image, 35);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.button_text, 36);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.close_image_bottom, 37);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.close_image_top, 38);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.game_title_img, 39);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.desc_text, 40);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.info_layout, 41);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.loading_indicator_three, 42);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.loading_indicator_two, 43);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.lock_image, 44);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.panel_layout, 45);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.price_text, 46);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.score_text, 47);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.star_image_one, 48);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.star_image_two, 49);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.video_reward_layout, 50);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cruise_banner_sprite, 51);
    }

    /**
     * The root view from slot 0, distinct from the view with id root_layout in slot 30, which the
     * superclass receives.
     */
    private final ConstraintLayout rootLayout4;
    /**
     * Nonzero means a rebind is owed: 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public FullCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 52 is the root plus the 51 mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 52, sIncludes, sViewsWithIds));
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

    private FullCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 30 first, slot
        // 17 second, then slot 2, and the last 17 run from slot 35 to 51 in rising order. A cast
        // that does not match the real view at its slot throws ClassCastException, so a change to
        // the table needs the matching cast changed here.
        super(component, view, 0, (ConstraintLayout) bindings[30], (AVLoadingIndicatorView) bindings[17], (ImageView) bindings[2], (ImageView) bindings[15], (TextView) bindings[32], (TextView) bindings[16], (View) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[25], (Guideline) bindings[34], (Guideline) bindings[3], (Guideline) bindings[4], (ImageView) bindings[33], (ImageView) bindings[27], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (AVLoadingIndicatorView) bindings[31], (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[26], (TextView) bindings[29], (AppCompatTextView) bindings[28], (AVLoadingIndicatorView) bindings[23], (ImageView) bindings[22], (TextView) bindings[24], (TextView) bindings[21], (ImageView) bindings[19], (ImageView) bindings[20], (ConstraintLayout) bindings[18], (android.widget.ImageView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.ImageView) bindings[37], (android.widget.ImageView) bindings[38], (android.widget.ImageView) bindings[39], (android.widget.TextView) bindings[40], (androidx.constraintlayout.widget.ConstraintLayout) bindings[41], (com.wang.avi.AVLoadingIndicatorView) bindings[42], (com.wang.avi.AVLoadingIndicatorView) bindings[43], (android.widget.ImageView) bindings[44], (androidx.constraintlayout.widget.ConstraintLayout) bindings[45], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[47], (android.widget.ImageView) bindings[48], (android.widget.ImageView) bindings[49], (androidx.constraintlayout.widget.ConstraintLayout) bindings[50], (android.widget.TextView) bindings[51]);

        // Starts with every bit set; invalidateAll just below replaces it with 1, so -1 only lasts
        // for the rest of construction.
        this.mDirtyFlags = -1L;
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Clears the plain tag left on the inflated root; setRootTag then stores this binding on
        // the root, where DataBindingUtil.getBinding can find it.
        this.rootLayout4.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, so hasPendingBindings reports true until that pass
        // runs.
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
