/*
 * Binds a small reminder dialog with a ConstraintLayout root and three id-mapped views to
 * TitleIconBinding. Construction maps the view tree into a four-slot array, casts the slots into
 * the base constructor and schedules one rebind. With no variables, that rebind only resets the
 * dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class DialogCashRemindBinding extends TitleIconBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * -1 sets every dirty bit until the constructor's invalidateAll writes 1; hasPendingBindings
   * returns true in both states.
   */
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.image_view2, 2);
    sViewsWithIds.put(R.id.title_text, 3);
  }

  public DialogCashRemindBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCashRemindBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The base takes the title first: title_text from slot 3 as a TextView, then icon_image from
    // slot 1 and image_view2 from slot 2 as ImageViews.
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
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
  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use, so a 64-bit
   * write is seen whole.
   */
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
