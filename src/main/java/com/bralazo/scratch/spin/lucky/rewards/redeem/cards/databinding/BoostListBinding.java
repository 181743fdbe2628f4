/*
 * Gives typed access to the one RecyclerView in the fragment_assist layout. A subclass supplies
 * that view through the protected constructor. The inflate overloads converge on the four-argument
 * form, which calls ViewDataBinding.inflateInternal for fragment_assist.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views BoostListPage reads. Layout: fragment_assist.
 */
public abstract class BoostListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it keeps referring to the view handed in at
   * construction.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  protected BoostListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @androidx.annotation.NonNull
  public static BoostListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BoostListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BoostListBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.fragment_assist, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BoostListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must insert the returned root
    // itself.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
