package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding with no variables for a root plus three id-mapped views. The root is not declared in
 * this class; it is handed to the superclass as bindings[0].
 */
public class SvgaCardBinding2 extends CardFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id comes from an imported R class while the others are plain numbers. Only the slot
        // number decides where the view lands in the array.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.svga_image, 3);
    }

    private long mDirtyFlags;

    public SvgaCardBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 4 is the root plus the three mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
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

    private SvgaCardBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (CardView) bindings[2], (FrameLayout) bindings[1], (SVGAImageView) bindings[3], (ConstraintLayout) bindings[0]);

        this.mDirtyFlags = -1L;
        // parentLayout is inherited here, so it can only be used after super has run. Clearing its
        // inflation tag lets setRootTag store this binding on the root.
        this.parentLayout.setTag(null);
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
