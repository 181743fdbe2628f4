/*
 * Binds a rewards dialog layout with a ConstraintLayout root to ButtonBinding, mapping six ids to
 * slots and handing the cast views to the base constructor in its own order. The root is kept
 * privately and its tag is cleared. Since the layout has no variables, the dirty flag is the only
 * state and a rebind changes no view.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class DialogRewardsBinding extends ButtonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  static {
    // Example of the mapping: the view with id center_text goes to slot 5, is cast to Button and
    // becomes ButtonBinding's first view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_view2, 1);
    sViewsWithIds.put(R.id.image_view_0158, 2);
    sViewsWithIds.put(R.id.text_view2_0342, 3);
    sViewsWithIds.put(R.id.text_view_032f, 4);
    sViewsWithIds.put(R.id.center_text, 5);
    sViewsWithIds.put(R.id.icon_image, 6);
  }

  public DialogRewardsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogRewardsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // A view whose real type differs from its cast here, such as a non-Button at center_text,
    // makes construction throw ClassCastException.
    super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // 1 is the one dirty bit this binding uses; requestRebind then asks for executeBindings to
    // run, which sets it back to 0.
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
