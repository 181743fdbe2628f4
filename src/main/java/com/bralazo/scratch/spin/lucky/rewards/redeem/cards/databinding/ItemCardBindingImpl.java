package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemCardBindingImpl extends ItemCardBinding
{

    private static final ViewDataBinding.j_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ItemCardBindingImpl(androidx.databinding.f_2 component, View view)
    {
        // Six slots: the root plus the ids mapped below to slots 1 through 5.
        this(component, view, ViewDataBinding.a(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(androidx.databinding.f_2 component, View view, Object bindings[])
    {
        // Slot 5, an ImageView, ends up in the imageIcon field, and slot 2, a TextView, ends up in
        // titleText. Slots 1 and 4 are passed but get no field.
        super(component, view, 0, (ConstraintLayout)bindings[3], (TextView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[1], (TextView)bindings[2]);
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout)bindings[0];
        mRootLayout.setTag(null);
        a(view);
        e();
    }

    // Nothing is bound here; running the bindings only clears the dirty flags.
    @Override
    protected void a()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean d()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void e()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    static
    {
        sIncludes = null;
        // Slot 3 is contentLayout; the root ConstraintLayout takes slot 0 and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a019c, 1);
        sViewsWithIds.put(0x7f0a02f7, 2);
        sViewsWithIds.put(0x7f0a000c, 3);
        sViewsWithIds.put(0x7f0a005a, 4);
        sViewsWithIds.put(0x7f0a015b, 5);
    }
}
