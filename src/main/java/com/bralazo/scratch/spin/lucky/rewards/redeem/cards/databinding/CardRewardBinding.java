/*
 * Fills the ApplySuccessIncludeBinding fields from an inflated include_apply_success view tree and
 * tracks pending binding work with one flag. The public constructor has
 * ViewDataBinding.mapBindings collect 22 slots: the root in slot 0, and each view whose id is
 * listed in sViewsWithIds in its given slot. The private constructor casts the slots 1 to 21, in
 * order, to the base constructor's parameter types. The layout binds no variables and observes
 * nothing, so executeBindings, hasPendingBindings and invalidateAll only set and read the dirty
 * flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for include_apply_success; binds its views into the fields of ApplySuccessIncludeBinding.
 */
public class CardRewardBinding extends ApplySuccessIncludeBinding {

  /**
   * Null because include_apply_success embeds no other layouts, so mapBindings creates no nested
   * bindings.
   */
  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here and the casts in the private constructor must agree. card_back_image fills
    // bindings[1], which is passed as the first view argument, a TextView.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.card_back_image, 1);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.card_claim, 2);
    // card_mask_layout goes into slot 3 and is cast to CardView, so the view with that id in the
    // layout must be a CardView or a subclass of it.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.card_mask_layout, 3);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.description_text, 4);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.icon_image, 5);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.subtitle_text, 6);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.title_text, 7);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.value_text, 8);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.amount_text, 9);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.confirm_button, 10);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.help_button, 11);
    // image_layout in slot 12 and image_group in slot 20 are both cast to ConstraintLayout. These
    // slots are not interchangeable, because each feeds a fixed constructor position.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.image_layout, 12);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.reward_image, 13);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.status_text, 14);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.time_text, 15);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.close_view, 16);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.date_text, 17);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.help_view, 18);
    // hint_text fills slot 19 and is cast to TextView.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.hint_text, 19);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.image_group, 20);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.image_view, 21);
  }

  public CardRewardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // 22 is the array length: one slot for the root plus the 21 ids registered in the static
    // block.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private CardRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Casts run from bindings[1] to bindings[21] in slot order. A slot whose view is not of the
    // named type throws ClassCastException before the binding exists.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (android.widget.ImageView) bindings[21]);
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root view's tag, so it can be retrieved from the view later.
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so the binding reports pending work until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag to 0. No view is updated, because no binding expressions exist.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, whether the initial -1 or the 1 from invalidateAll, means a rebind is
        // still due.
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
    // The flag is raised before the request, so the scheduled pass always finds work marked.
    requestRebind();
  }

  // The layout declares no variables, so no variable id is taken.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that the variable id was not recognised.
    return false;
  }

  // Nothing is registered for observation, so no field change asks for a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no change ever schedules a rebind from here.
    return false;
  }
}
