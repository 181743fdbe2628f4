/*
 * Fills the ClaimPanelBindingBase fields from an inflated dialog_claim_nine_grid view tree and
 * keeps one dirty flag for binding state. The public constructor has ViewDataBinding.mapBindings
 * place the root in slot 0 of a seven-slot array, and each view found by an id in sViewsWithIds in
 * slots 1 to 6. The private constructor casts those slots, in order, to the base constructor's
 * parameter types, including one ClaimNineGridPanelView. No variables or observed fields exist, so
 * executeBindings, hasPendingBindings and invalidateAll only set and test the flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for dialog_claim_nine_grid; binds its views into the fields of ClaimPanelBindingBase.
 */
public class ClaimPanelBinding extends ClaimPanelBindingBase {

  /**
   * Null because dialog_claim_nine_grid includes no other layouts, so no nested bindings are
   * mapped.
   */
  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is cast only to View, so any view class can carry activity_scratch_skip_layout
    // without breaking the cast.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.activity_scratch_skip_layout, 1);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.rule_img, 2);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.task_img, 3);
    // panel_view fills slot 4 and is cast to ClaimNineGridPanelView, so the view with that id must
    // be that class or a subclass.
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.panel_view, 4);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.text_view, 5);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.close_button, 6);
  }

  public ClaimPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // 7 slots: the root plus the six registered ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ClaimPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The casts follow slot order 1 to 6. A view of the wrong class in any slot throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.ClaimNineGridPanelView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]);
    ((android.view.View) bindings[0]).setTag(null);
    // Puts this binding on the root view's tag so the binding can be retrieved from the view.
    setRootTag(root);
    // Raises the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all executeBindings does, since the layout binds no expressions.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Both the initial -1 and the 1 from invalidateAll are nonzero, so either one reports
        // pending work.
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
    // The flag is set before the request, so the rebind that follows always sees a dirty binding.
    requestRebind();
  }

  // The layout declares no variables, so no variable id is taken.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // false signals to the caller that no variable with this id exists in the layout.
    return false;
  }

  // Nothing is registered for observation, so no field change asks for a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means an observed change never triggers a rebind from this binding.
    return false;
  }
}
