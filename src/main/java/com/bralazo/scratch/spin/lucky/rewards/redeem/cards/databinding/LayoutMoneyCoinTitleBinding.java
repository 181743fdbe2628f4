/*
 * Binds the money and coin title bar layout, which ActivityGoldenEggsBinding includes as
 * layout_money_coin_title and casts to DrawableBinding, this class's base. The public constructor
 * maps 22 ids into a 23-slot array. The private one casts every slot, including the root in slot
 * 0, into DrawableBinding's constructor: the first ten slots in a reordered sequence, then slots
 * 10 to 22 in ascending order. There are no variables, so executeBindings just clears the dirty
 * flag, and an including binding drives it through executeBindingsOn and invalidateAll.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class LayoutMoneyCoinTitleBinding extends DrawableBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * -1 marks all bits dirty until the constructor's invalidateAll writes 1, so hasPendingBindings
   * is true right after construction.
   */
  private long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The first nine ids fill slots 1 to 9 and are passed in the base's order; for example,
    // balance goes to slot 3, is cast to DrawableTextView and is the tenth view argument.
    sViewsWithIds.put(R.id.bottom_layout, 1);
    sViewsWithIds.put(R.id.intro_image, 2);
    sViewsWithIds.put(R.id.balance, 3);
    sViewsWithIds.put(R.id.footer_layout, 4);
    sViewsWithIds.put(R.id.share_image, 5);
    sViewsWithIds.put(R.id.message_text, 6);
    sViewsWithIds.put(R.id.image_view4_01b4, 7);
    sViewsWithIds.put(R.id.icon_two, 8);
    sViewsWithIds.put(R.id.view2, 9);
    // Entries from back_button on are written with the full package, which names the same R class
    // as the import, and they fill slots 10 to 22 in order.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.back_button, 10);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.help_button, 11);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.menu_button, 12);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.avatar_view, 13);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.red_dot, 14);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cash_button, 15);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.coin_button, 16);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.rewards_button, 17);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.header, 18);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.coin_layout, 19);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.cash_layout, 20);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.coin_text, 21);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.dollar_text, 22);
  }

  public LayoutMoneyCoinTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 23 slots: the root at 0 and 22 id-mapped views.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private LayoutMoneyCoinTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Casts must match the layout: the root in slot 0 and slots 1, 4 and 15 to 20 must be
    // ConstraintLayouts, slots 10 to 14 ImageViews, and slots 21 and 22 TextViews.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView) bindings[6]
            , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView) bindings[3]
            , (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22]);
    // bottomLayout is inherited from DrawableBinding; its tag is cleared before setRootTag stores
    // this binding on the root view.
    this.bottomLayout.setTag(null);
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
