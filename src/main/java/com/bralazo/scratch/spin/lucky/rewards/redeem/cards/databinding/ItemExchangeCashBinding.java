/*
 * Binds a cash exchange list item with a ConstraintLayout root to AvatarBinding, using three
 * id-mapped views: an image, a round image and a progress text. Construction maps views by id,
 * casts them into the base constructor, keeps the root privately and requests one rebind. With no
 * variables, executeBindings only resets the dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ItemExchangeCashBinding extends AvatarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.left_image, 1);
    sViewsWithIds.put(R.id.progress_text, 2);
    sViewsWithIds.put(R.id.round_image_view, 3);
  }

  public ItemExchangeCashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Four slots hold the root plus three ids; an id missing from the inflated layout leaves null
    // in its slot, and the cast passes that null through unchanged.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExchangeCashBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The base order differs from the slot order: left_image from slot 1, then round_image_view
    // from slot 3 as RoundImageView, then progress_text from slot 2.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clearing the flag is the whole rebind here.
   */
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
