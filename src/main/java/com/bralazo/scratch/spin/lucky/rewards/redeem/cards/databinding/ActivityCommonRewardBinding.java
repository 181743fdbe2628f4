/*
 * Binds activity_common_reward, whose root FrameLayout includes layout_money_coin_title.
 * mapBindings builds the included binding into slot 1 and puts the view with id content into slot
 * 2. This binding owns the included one: every pass, pending check and invalidation on it is
 * passed on to that child, while its own state is one dirty flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Built by DataBinderMapperImpl for activity_common_reward; binds its views into the fields of IncludeBaseBinding.
 */
public class ActivityCommonRewardBinding extends IncludeBaseBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // -1 keeps the binding pending until the first executeBindings.
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // The root in slot 0 holds one include, whose binding goes to slot 1. The IncludedLayouts size
    // of 3 matches the array size passed to mapBindings.
    sIncludes.setIncludes(0, new String[] {"layout_money_coin_title"}, new int[] {1}, new int[] {com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_money_coin_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.id.content, 2);
  }

  public ActivityCommonRewardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCommonRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawableBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[0]);
    ((android.view.View) bindings[0]).setTag(null);
    // The included binding is linked to this one as its container. includes must be set before
    // invalidateAll, because invalidateAll walks that array.
    setContainedBinding((androidx.databinding.ViewDataBinding) bindings[1]);
    includes = new androidx.databinding.ViewDataBinding[] {(androidx.databinding.ViewDataBinding) bindings[1]};
    setRootTag(root);
    invalidateAll();
  }

  // The included bindings, run, checked and invalidated with this one.
  private final androidx.databinding.ViewDataBinding[] includes;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings as part of this pass, after this
    // binding's own flag has been cleared.
    for (androidx.databinding.ViewDataBinding include : includes) {
        executeBindingsOn(include);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    for (androidx.databinding.ViewDataBinding include : includes) {
        // The answer is true if either this binding's flag or the included binding still has work
        // left.
        if (include.hasPendingBindings()) {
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
    for (androidx.databinding.ViewDataBinding include : includes) {
        include.invalidateAll();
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
