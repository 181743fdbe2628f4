/*
 * Binds an update dialog layout with a ConstraintLayout root to CardViewBinding. Six ids map to
 * slots 1 through 6, the root sits in slot 0, and the private constructor casts each slot into the
 * base's parameter order. The layout has no variables, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class CommonUpdateDialogBinding extends CardViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  static {
    // Slot numbers do not follow the base's parameter order: icon_image_0369 lands in slot 6 but
    // is passed fourth, as an ImageView, ahead of the two TextViews in slots 4 and 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.image_view_019d, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.text_view, 4);
    sViewsWithIds.put(R.id.text_view2_036b, 5);
    sViewsWithIds.put(R.id.icon_image_0369, 6);
  }

  public CommonUpdateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Seven is one root slot plus six id slots; an id absent from the inflated layout leaves its
    // slot null, and the cast passes that null through unchanged.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommonUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag attaches this binding to the root view so it can
    // be looked up from that view later.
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
