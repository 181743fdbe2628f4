/*
 * Binds a login fragment layout with a ConstraintLayout root to ThreeLayoutBinding, passing three
 * ConstraintLayouts, two ImageViews and a FrameLayout mapped from six ids. The public constructor
 * collects views by id into a seven-slot array. The private one casts and orders them, keeps the
 * root, clears its tag and schedules a rebind that, without variables, just resets the dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class FragmentLoginBinding extends ThreeLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // primary_text, constraint_layout2 and cancel_text sit in slots 1, 3 and 5, and all three are
    // cast to ConstraintLayout, so the layout must declare those ids on ConstraintLayouts.
    sViewsWithIds.put(R.id.primary_text, 1);
    sViewsWithIds.put(R.id.image_view_015e, 2);
    sViewsWithIds.put(R.id.constraint_layout2, 3);
    sViewsWithIds.put(R.id.image_view2_015f, 4);
    sViewsWithIds.put(R.id.cancel_text, 5);
    sViewsWithIds.put(R.id.content_frame, 6);
  }

  public FragmentLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
    // Slot 0 is the root; only this class holds it, and it is not passed to the base.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // Pending while the flag is nonzero, and false only after executeBindings has run since the
    // last invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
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
