/*
 * Binds a scratch skip dialog layout with a ConstraintLayout root to AvatarFrameBinding, handing
 * it a loading indicator, an icon, a title, a plain View, an image and a text. The public
 * constructor maps six ids into a seven-slot array. The private one casts and reorders them, keeps
 * the root privately and requests a rebind that only clears the dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ScratchSkipDialogBinding extends AvatarFrameBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_view2_0291, 1);
    sViewsWithIds.put(R.id.text_view_0292, 2);
    sViewsWithIds.put(R.id.view2_0290, 3);
    sViewsWithIds.put(R.id.left_icon, 4);
    sViewsWithIds.put(R.id.title_text_005f, 5);
    // loading_indicator is the same id ActivityGoldenEggsBinding maps, and in both layouts its
    // slot is cast to AVLoadingIndicatorView.
    sViewsWithIds.put(R.id.loading_indicator, 6);
  }

  public ScratchSkipDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ScratchSkipDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The base receives slots in the order 6, 4, 5, 3, 1, 2; view2_0290 in slot 3 is cast only to
    // View, so any view type is accepted there.
    super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
    // 1 is written under the lock before requestRebind, so the scheduled executeBindings finds the
    // flag set and clears it.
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
