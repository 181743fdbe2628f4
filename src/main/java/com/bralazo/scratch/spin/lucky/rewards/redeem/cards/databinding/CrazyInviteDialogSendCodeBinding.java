/*
 * Maps the six id-tagged views of crazy_invite_dialog_send_code into InviteCodePageBinding. They
 * are an AVLoadingIndicatorView, a FrameLayout, an AppCompatEditText, a TextView, an
 * AppCompatTextView and a plain View. Construction runs mapBindings over the tree, casts each slot
 * to the type the parent constructor takes, tags the root and requests the first rebind. With no
 * expressions in the layout, the other methods only set, clear and test a dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for crazy_invite_dialog_send_code; binds its views into the fields of InviteCodePageBinding.
 */
public class CrazyInviteDialogSendCodeBinding extends InviteCodePageBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    // The slots follow the parent constructor's view parameters, not alphabetical order:
    // loading_view is 1 and close_button is 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.loading_view, 1);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.success_view, 2);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.code_input, 3);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.error_view, 4);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.submit_button, 5);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.close_button, 6);
  }

  public CrazyInviteDialogSendCodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CrazyInviteDialogSendCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 6, close_button, is cast only to View, so the layout may use any view class for it.
    // Slot 3 must be an AppCompatEditText, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[6]);
    ((android.view.View) bindings[0]).setTag(null);
    // Registers the binding on the root so DataBindingUtil.getBinding can find it; mapBindings has
    // already consumed the root's plain tag.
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
        // Any non-zero value counts, so -1 and 1 both report pending work.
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
    // requestRebind schedules executePendingBindings instead of running the bindings now, so the
    // flag stays 1 until that pass.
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
