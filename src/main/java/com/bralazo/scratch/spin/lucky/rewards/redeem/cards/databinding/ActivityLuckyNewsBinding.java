/*
 * Connects a news page layout with a RelativeLayout root to NewsLayoutBinding by mapping ten ids
 * to array slots and casting each slot into the base constructor. The root stays private to this
 * class. Because the layout declares no variables, the only state is a dirty flag: invalidateAll
 * sets it, executeBindings clears it, and a rebind changes no view.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ActivityLuckyNewsBinding extends NewsLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * Every bit is set at first; the constructor's invalidateAll then writes 1, so a new binding
   * reports pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  static {
    // Each put maps a view id to an array slot; for example, the view with id price_text lands in
    // slot 7, is cast to TextView and becomes the base's subtitleText.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loading_layout, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.sub_title_layout, 3);
    sViewsWithIds.put(R.id.title_text_0332, 4);
    sViewsWithIds.put(R.id.recycler_view_0215, 5);
    sViewsWithIds.put(R.id.progress_bar_01db, 6);
    sViewsWithIds.put(R.id.price_text, 7);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.back_button, 8);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.coin_tips, 9);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.error_view, 10);
  }

  public ActivityLuckyNewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Eleven slots: the root at 0 and ten id-mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLuckyNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Casts follow the base constructor order, which reads slots 2, 1, 6, 5, 3, 7, 4, then 8, 9, 10.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.FrameLayout) bindings[10]);
    // Slot 0 holds the root, and the cast requires the layout's root to be a RelativeLayout,
    // otherwise construction throws ClassCastException.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * With no variables there is nothing to write into views; a run only clears the flag, so
   * hasPendingBindings turns false.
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
    // The lock keeps the 64-bit flag consistent between a thread that invalidates and the UI
    // thread that runs the scheduled rebind.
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
