/*
 * Wraps an inflated fragment_home tree. mapBindings fills a nine-slot array from the root and
 * eight views with ids, the private constructor casts slots 1 to 8 into the superclass fields, and
 * invalidateAll marks the binding dirty. The layout has no variables, so executeBindings only
 * clears the dirty flag and never writes to the views.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for fragment_home; binds its views into the fields of FragmentHomeBinding.
 */
public class FragmentHomeBinding2 extends FragmentHomeBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot order here sets the argument order below: fl_spin at 1 becomes entryView1, fl_carton at
    // 2 becomes entryView2, and fl_find at 3 becomes entryView3. Swapping two put lines swaps
    // which container each field names.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.fl_spin, 1);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.fl_carton, 2);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.fl_find, 3);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.svga_gift, 4);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.iv_daily_cash_task, 5);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.svga_return1, 6);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.svga_return2, 7);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.svga_return3, 8);
  }

  public FragmentHomeBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // 9 is the array length: slot 0 for the root plus slots 1 to 8 mapped above.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 4 and 6 to 8 are cast to SVGAImageView and slot 5 to ImageView. If the view at one of
   * those ids has another class, the cast throws during construction.
   */
  private FragmentHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[8]);
    ((android.view.View) bindings[0]).setTag(null);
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
   * Reads under the same lock that executeBindings and invalidateAll write under, so a flag set on
   * one thread is seen on another.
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
