/*
 * Concrete data binding for a layout without binding expressions whose root is a ScaleContainer.
 * mapBindings places 13 id-mapped views in slots 1 to 13, and the constructor forwards them to
 * ItemRowBinding while holding the root in its own field. The flag methods only record, clear and
 * report whether a rebind is owed, under the binding's monitor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.ScaleContainer;

public class ScaleCardBinding extends ItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 13 are each used once; a new id takes slot 14 and needs both a larger array
        // size in the public constructor and a cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.tv_alert_description, 3);
        sViewsWithIds.put(R.id.tv_alert, 4);
        sViewsWithIds.put(R.id.frame_image, 5);
        sViewsWithIds.put(R.id.center_amount_unit, 6);
        sViewsWithIds.put(R.id.secondary_text_02fe, 7);
        sViewsWithIds.put(R.id.back_icon, 8);
        sViewsWithIds.put(R.id.message_text, 9);
        sViewsWithIds.put(R.id.contact_text, 10);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.avatar_image, 11);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.name_text, 12);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.score_text, 13);
    }

    /**
     * Cast from slot 0, so the inflated layout's root must be a ScaleContainer or construction
     * throws ClassCastException.
     */
    private final ScaleContainer rootLayout;
    /**
     * Nonzero while a rebind is owed: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    public ScaleCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 14 is the root plus 13 mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor as the writers, so another thread sees the latest value.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then, outside the lock, asks the library to run
            // executeBindings in a later pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ScaleCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the 13 non-root views in its own order. The root is not among them
        // and is kept in this class instead.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (AppCompatTextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (ScaleContainer) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding there;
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
