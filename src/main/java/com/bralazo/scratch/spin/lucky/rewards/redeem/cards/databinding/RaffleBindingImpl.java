/*
 * Wires the inflated raffle-tickets view tree to typed fields, then runs a binding cycle that only
 * tracks a dirty flag. The public constructor collects the views with mapBindings, and the private
 * one casts each slot into the superclass, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, executeBindings later clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for fragment_raflle_tickets; binds its views into the fields of RaffleBinding.
 */
public class RaffleBindingImpl extends RaffleBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 stays with the root, so the
    // eight ids take slots 1 to 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.background_image, 1);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.title_text, 2);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.first_text, 3);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.second_text, 4);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.free_tickets, 5);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.buy_tickets, 6);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.multiple_tickets, 7);
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.result_tickets, 8);
  }

  public RaffleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // The 9 is the array size: the root in slot 0 plus the eight ids listed in sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RaffleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Each cast must match the layout's view type, or construction throws ClassCastException; the
    // 0 tells the base class that no observable local fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsFreeView) bindings[5]
        , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsBuyView) bindings[6]
        , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsMultipleView) bindings[7]
        , (com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.TicketsResultView) bindings[8]);
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Turns the initial -1 into 1 and schedules executeBindings, which brings the flag to 0.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Binding only clears the flag, since there are no expressions; the lock pairs with the write
    // in invalidateAll and the read in hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means either the initial -1 or the 1 set by invalidateAll, with no
        // executeBindings since.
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
    // Called outside the lock, so scheduling the rebind never holds this binding's monitor.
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
