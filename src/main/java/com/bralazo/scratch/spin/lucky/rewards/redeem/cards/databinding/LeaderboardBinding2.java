/*
 * Concrete data binding for a layout that nests two included layouts as child bindings next to 11
 * id-mapped views. mapBindings fills a 14-slot array with the root in slot 0, the includes in
 * slots 1 and 2, and the mapped views in slots 3 to 13; the constructor hands these to
 * LeaderboardBinding and keeps the root. Rebinding, pending checks and invalidation each pass on
 * to both child bindings, so this binding counts as dirty while either child is.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget.LeaderboardBanner;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget.LeaderboardUserView;

public class LeaderboardBinding2 extends LeaderboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 14 slots; setIncludes says that under the root, index 0, the two named
        // layouts fill slots 1 and 2 in the listed order, each with its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"leader_board_loading", "leader_board_no_net"}, new int[] {1, 2}, new int[] {R.layout.leader_board_loading, R.layout.leader_board_no_net});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.bottom_layout_003c, 4);
        sViewsWithIds.put(R.id.back_layout, 5);
        sViewsWithIds.put(R.id.card_image, 6);
        sViewsWithIds.put(R.id.rank_text, 7);
        sViewsWithIds.put(R.id.date_text_0397, 8);
        sViewsWithIds.put(R.id.right_image_038f, 9);
        sViewsWithIds.put(R.id.title_text_0093, 10);
        sViewsWithIds.put(R.id.info_text_0393, 11);
        sViewsWithIds.put(R.id.center_layout_0254, 12);
        sViewsWithIds.put(R.id.header_include, 13);
    }

    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags;

    public LeaderboardBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 14 is 1 root plus 2 included bindings plus 11 mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The own flag has no expressions behind it, so the real work of a pass is running the two
        // children's bindings.
        ViewDataBinding.executeBindingsOn(contentLayout);
        ViewDataBinding.executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own flag under the lock, then asks each child after leaving it, so this
        // monitor is not held while a child takes its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (contentLayout.hasPendingBindings())
            return true;
        if (footerInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a single bit, binary 100, and any nonzero value counts as pending here. The
            // children are invalidated before the request, so the scheduled pass finds them dirty
            // as well.
            this.mDirtyFlags = 4L;
        }
        contentLayout.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    private LeaderboardBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding; slot 1 is cast to
        // AnimationBindingBase and slot 2 to LeaderBoardNoNetBinding, matching the include order
        // in the table above.
        super(component, view, 2, (LeaderboardBanner) bindings[4], (TextView) bindings[10], (ConstraintLayout) bindings[3], (AnimationBindingBase) bindings[1], (LeaderBoardNoNetBinding) bindings[2], (RecyclerView) bindings[12], (ImageView) bindings[6], (LeaderboardUserView) bindings[13], (ImageView) bindings[9], (ConstraintLayout) bindings[5], (TextView) bindings[7], (AppCompatTextView) bindings[11], (TextView) bindings[8]);

        this.mDirtyFlags = -1L;
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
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
