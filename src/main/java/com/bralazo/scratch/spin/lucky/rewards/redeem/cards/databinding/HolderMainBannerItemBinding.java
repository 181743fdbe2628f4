/*
 * Binds a banner item layout to ConstraintBinding. This binding keeps no root field of its own and
 * passes the root from slot 0 into the base along with five id-mapped views. It clears the tag on
 * the inherited rootLayout, registers itself on the root and requests one rebind, which only
 * resets the dirty flag because no variables exist.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class HolderMainBannerItemBinding extends ConstraintBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frame_image, 1);
    sViewsWithIds.put(R.id.text_view2_0360, 2);
    sViewsWithIds.put(R.id.text_view_035f, 3);
    sViewsWithIds.put(R.id.app_compat_text_view_035e, 4);
    sViewsWithIds.put(R.id.loading_indicator_003b, 5);
  }

  public HolderMainBannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HolderMainBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The loading indicator from slot 5 comes first; app_compat_text_view_035e in slot 4 must be
    // an AppCompatTextView and frame_image in slot 1 an ImageView, otherwise the casts throw.
    super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
    // rootLayout is not declared in this class, so it is the base class's field.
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
    // Written under the lock so a rebind running on the UI thread does not race with this write;
    // requestRebind then schedules executeBindings, which clears the flag.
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
