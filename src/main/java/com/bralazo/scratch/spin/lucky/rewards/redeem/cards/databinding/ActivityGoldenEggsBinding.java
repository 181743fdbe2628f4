/*
 * Binds a layout whose root holds an included title layout plus eight id-mapped views, and hands
 * them all to LeaderboardFragmentBinding's constructor. The public constructor maps the view tree
 * into a ten-slot array, and the private one casts each slot to its view type. This binding also
 * owns a nested binding for the include. Invalidation, pending checks and execution are therefore
 * forwarded to includeBinding as well as applied to its own dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class ActivityGoldenEggsBinding extends LeaderboardFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then writes 2, so a new binding
   * reports pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;
  static {
    // The ten slots match the count given to mapBindings; setIncludes says the view in slot 0, the
    // root, contains layout_money_coin_title, and that the include's binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new java.lang.String[] {"layout_money_coin_title"},
            new int[] {1},
            new int[] {com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_money_coin_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.constraint_layout, 4);
    sViewsWithIds.put(R.id.loading_indicator, 5);
    sViewsWithIds.put(R.id.text_view2, 6);
    sViewsWithIds.put(R.id.text_view3, 7);
    sViewsWithIds.put(R.id.frame_layout_0382, 8);
    sViewsWithIds.put(R.id.second_icon, 9);
  }

  public ActivityGoldenEggsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityGoldenEggsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 1 is cast to DrawableBinding, so the included layout's binding must be a
    // DrawableBinding subclass such as LayoutMoneyCoinTitleBinding; any slot whose view has
    // another type throws ClassCastException here.
    super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DrawableBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
    // footerLayout is an inherited field; its tag is cleared before setRootTag stores this binding
    // on the root view.
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding's own pending work, so one rebind of this
    // binding also brings the title layout up to date.
    ViewDataBinding.executeBindingsOn(includeBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, so a caller waiting on
    // hasPendingBindings also waits for the title layout.
    if (includeBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value reports pending; the include is invalidated as well, so both are
        // rebound on the next pass.
        mDirtyFlags = 2;
    }
    includeBinding.invalidateAll();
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
