package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RewardCardImpl extends RecordItemBinding {

    private static final ViewDataBinding.j_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public RewardCardImpl(androidx.databinding.f_2 component, View view)
    {
        // Six slots: the root at 0 plus the five ids mapped below to slots 1 through 5.
        this(component, view, ViewDataBinding.a(component, view, 6, sIncludes, sViewsWithIds));
    }

    private RewardCardImpl(androidx.databinding.f_2 component, View view, Object bindings[])
    {
        // Slots 4 and 5 come before 2 and 3 here, so the base's text views are not passed in slot
        // order.
        super(component, view, 0, (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout)bindings[0];
        // The root comes from slot 0 and its tag is cleared only after the whole array has been
        // filled.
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
        // A repeated id in these puts would overwrite its earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0160, 1);
        sViewsWithIds.put(0x7f0a032e, 2);
        sViewsWithIds.put(0x7f0a0352, 3);
        sViewsWithIds.put(0x7f0a02fa, 4);
        sViewsWithIds.put(0x7f0a0329, 5);
    }
}
