/*
 * Abstract holder for a single RecyclerView, plus static factories that inflate the layout and
 * return its binding. The three inflate overloads all end in inflateInternal; the shorter ones
 * only fill in the default binding component and, for the one-argument form, a null parent with no
 * attaching.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views RaffleFragment reads. Layout: fragment_raffle_list.
 */
public abstract class RaffleListBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView raffleList;

  protected RaffleListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView raffleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raffleList = raffleList;
  }

  @androidx.annotation.NonNull
  public static RaffleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RaffleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout through data binding and casts the binding it builds to
    // this type; with attachToRoot true, the inflated view is also added to root.
    return androidx.databinding.ViewDataBinding.<RaffleListBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.fragment_raffle_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RaffleListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
