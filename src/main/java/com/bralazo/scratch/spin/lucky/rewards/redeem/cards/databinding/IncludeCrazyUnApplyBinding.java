/*
 * Resolves the nine id-tagged views of include_crazy_un_apply, two of them AppCompatEditText, and
 * passes them to CrazyUnApplyBinding. mapBindings fills a ten-slot array from the root using
 * sViewsWithIds. The private constructor casts slots 1 to 9 in order and clears the tag on slot 0,
 * the root. The layout has no variables, so the only bound state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears, both inside synchronized(this).
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for include_crazy_un_apply; binds its views into the fields of CrazyUnApplyBinding.
 */
public class IncludeCrazyUnApplyBinding extends CrazyUnApplyBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    // The slot numbers fix the cast order below: et_email at 2 and et_confirm_email at 3 become
    // the two AppCompatEditText arguments, while input_background at 1 is passed as a plain View.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.input_background, 1);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.et_email, 2);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.et_confirm_email, 3);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.iv_clear_email, 4);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.iv_clear_confirm, 5);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.tv_amount, 6);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.tv_error, 7);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.tv_tips, 8);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.btn_submit, 9);
  }

  public IncludeCrazyUnApplyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // 10 is one root slot plus the nine entries in sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private IncludeCrazyUnApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // _localFieldCount is 0 because nothing in the layout is observed, which fits onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and calls requestRebind, so executeBindings gets scheduled;
    // hasPendingBindings returns false only after that run has cleared the flag.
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
