/*
 * Maps an inflated root and its winner_view child into a binding with no data expressions, passing
 * the view to the base class as a RaffleWinnerView. The root is then tagged with this binding and
 * marked dirty; rebind passes only clear mDirtyFlags, the one field that invalidateAll,
 * hasPendingBindings and executeBindings touch, always under the object's lock.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for raffle_winner_dialog; binds its views into the fields of WinnerBinding.
 */
public class RaffleWinnerDialogBinding extends WinnerBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  /**
   * -1L sets every bit, so a pending pass is reported from the first moment.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.winner_view, 1);
  }

  public RaffleWinnerDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // Two slots: root at 0, winner_view at 1.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RaffleWinnerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // A winner_view of any other type fails this cast while the binding is built.
    super(bindingComponent, root, 0
        , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.RaffleWinnerView) bindings[1]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Zero means nothing pending.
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
