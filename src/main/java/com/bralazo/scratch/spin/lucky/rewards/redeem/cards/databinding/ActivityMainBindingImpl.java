/*
 * Builds the concrete binding for one 49-slot layout and keeps no bound data of its own. The
 * public constructor runs ViewDataBinding.mapBindings with the id-to-slot table from the static
 * initializer, then hands the filled array to the private constructor. That constructor casts each
 * slot into ActivityMainBinding2's parameters, clears the root's tag, attaches this binding to the
 * root and calls invalidateAll. invalidateAll sets mDirtyFlags and requests a rebind, and the
 * rebind's executeBindings clears the flag again. hasPendingBindings reads the same flag; all
 * three methods take the lock on this object.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.LightningView;

/**
 * Reads 49 slots and passes each one, cast to its type, to ActivityMainBinding2.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding2
{

    /**
     * Null because the layout pulls in no included layouts; mapBindings receives it as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to the slot of the bindings array that should receive that
     * view; it is filled once in the static initializer before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-binding bits guarded by this object's monitor; only -1, 1 and 0 are ever stored, and
     * any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    /**
     * Public entry point; it delegates to the private constructor with the array that mapBindings
     * filled.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent component, View view)
    {
        // 49 is one more than the highest slot in sViewsWithIds, which is 48; slot 0 is the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast in the call below throws ClassCastException if the view in a slot is not of the
     * parameter's type, while a null slot passes through the cast unchanged.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object bindings[])
    {


        // The argument order follows ActivityMainBinding2's parameters, not the slot numbers: slot
        // 28 goes to introImage as the second view, slot 0, the root, goes to coordinatorLayout as
        // the tenth, and slots 33 to 48 run in order into the last sixteen parameters.
        super(component, view, 0, (AppBarLayout)bindings[1], (ImageView)bindings[28], (ConstraintLayout)bindings[27], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[30], (ConstraintLayout)bindings[22], (ImageView)bindings[31], (CoordinatorLayout)bindings[2], (CoordinatorLayout)bindings[0], (TextView)bindings[18], (ImageView)bindings[25], (ImageView)bindings[10], (ImageView)bindings[4], (ImageView)bindings[16], (ImageView)bindings[26], (LightningView)bindings[14], (LightningView)bindings[21], (View)bindings[23], (FrameLayout)bindings[24], (RelativeLayout)bindings[8], (RelativeLayout)bindings[7], (RelativeLayout)bindings[6], (ConstraintLayout)bindings[3], (DrawableTextView)bindings[32], (AppCompatTextView)bindings[13], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[5], (AppCompatTextView)bindings[20], (TextView)bindings[19], (TextView)bindings[17], (DrawableTextView)bindings[29], (android.widget.FrameLayout) bindings[33], (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[35], (android.widget.TextView) bindings[36], (androidx.constraintlayout.widget.ConstraintLayout) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (androidx.constraintlayout.widget.ConstraintLayout) bindings[39], (android.widget.ImageView) bindings[40], (androidx.constraintlayout.widget.ConstraintLayout) bindings[41], (androidx.constraintlayout.widget.ConstraintLayout) bindings[42], (android.view.View) bindings[43], (android.widget.TextView) bindings[44], (android.widget.ImageView) bindings[45], (android.widget.TextView) bindings[46], (android.view.View) bindings[47], (android.widget.TextView) bindings[48]);
        // -1 sets every flag bit; the invalidateAll() call below replaces it with 1.
        mDirtyFlags = -1L;
        // coordinatorLayout holds slot 0, the root, so this clears the root view's tag; setRootTag
        // on the next line then attaches this binding to that view.
        coordinatorLayout.setTag(null);
        setRootTag(view);
        // Comes after every field is set, because it requests a rebind that later runs
        // executeBindings.
        invalidateAll();
    }

    // Nothing is bound here; running the bindings only clears the dirty flags.
    @Override
    protected void executeBindings()
    {
        // Locking on this matches invalidateAll and hasPendingBindings, so clearing the flags
        // cannot interleave with setting them.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings, which resets
        // the flags to 0.
        requestRebind();
    }

    /**
     * Runs once when the class loads, so the id table is complete before the public constructor
     * hands it to mapBindings.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot; here the view with the first id lands in slot 1
        // and becomes appBarLayout. Slots 1 to 32 use literal ids and slots 33 to 48 use R.id
        // constants, and the highest slot, 48, sets the array size of 49.
        sViewsWithIds.put(0x7f0a0033, 1);
        sViewsWithIds.put(0x7f0a0095, 2);
        sViewsWithIds.put(0x7f0a02dd, 3);
        sViewsWithIds.put(0x7f0a0160, 4);
        sViewsWithIds.put(0x7f0a031a, 5);
        sViewsWithIds.put(0x7f0a0271, 6);
        sViewsWithIds.put(0x7f0a0270, 7);
        sViewsWithIds.put(0x7f0a026f, 8);
        sViewsWithIds.put(0x7f0a0079, 9);
        sViewsWithIds.put(0x7f0a015d, 10);
        sViewsWithIds.put(0x7f0a030a, 11);
        sViewsWithIds.put(0x7f0a0302, 12);
        sViewsWithIds.put(0x7f0a02ff, 13);
        sViewsWithIds.put(0x7f0a01c8, 14);
        sViewsWithIds.put(0x7f0a007e, 15);
        sViewsWithIds.put(0x7f0a0163, 16);
        sViewsWithIds.put(0x7f0a031e, 17);
        sViewsWithIds.put(0x7f0a00cf, 18);
        sViewsWithIds.put(0x7f0a031d, 19);
        sViewsWithIds.put(0x7f0a031c, 20);
        sViewsWithIds.put(0x7f0a01c9, 21);
        sViewsWithIds.put(0x7f0a0086, 22);
        sViewsWithIds.put(0x7f0a01f9, 23);
        sViewsWithIds.put(0x7f0a01fa, 24);
        sViewsWithIds.put(0x7f0a015b, 25);
        sViewsWithIds.put(0x7f0a0169, 26);
        sViewsWithIds.put(0x7f0a0077, 27);
        sViewsWithIds.put(0x7f0a0069, 28);
        sViewsWithIds.put(0x7f0a0329, 29);
        sViewsWithIds.put(0x7f0a0083, 30);
        sViewsWithIds.put(0x7f0a008e, 31);
        sViewsWithIds.put(0x7f0a02f7, 32);
        // These R.id entries fill slots 33 to 48, which ActivityMainBinding2 stores in fields
        // whose names match the ids.
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.anim_container, 33);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.avatar_image, 34);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.back_button, 35);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.bubble_text, 36);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cash_entry_layout, 37);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cash_layout, 38);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cash_task_layout, 39);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cash_tip, 40);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.coin_layout, 41);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.entry_layout, 42);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.header_background, 43);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.header_title, 44);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.settings_button, 45);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.share_code_text, 46);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.toolbar_background, 47);
        sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.user_id_text, 48);
    }

    // The layout declares no variables, so no variable id is taken.
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returning false tells the caller that the id was not taken, whatever the id.
        return false;
    }

    // Nothing is registered for observation, so no field change asks for a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
