/*
 * Holds the single view of the leader_board_no_net layout, a ConstraintLayout, in an abstract
 * binding whose concrete form LeaderBoardNoNetBinding builds from the view that mapBindings finds
 * for error_layout. The three inflate overloads all end in the four-argument form, which creates
 * the binding from the layout id through ViewDataBinding.inflateInternal; the shorter ones supply
 * DataBindingUtil's default component, and the one-argument form also passes a null parent with no
 * attach.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views LeaderboardFragment (footerInclude) reads. Layout: leader_board_no_net.
 */
public abstract class LeaderboardFooterBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

  protected LeaderboardFooterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only here, from bindings[1] in LeaderBoardNoNetBinding, so the field keeps the same
    // view for the binding's whole life.
    this.errorLayout = errorLayout;
  }

  @androidx.annotation.NonNull
  public static LeaderboardFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LeaderboardFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LeaderboardFooterBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.leader_board_no_net, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LeaderboardFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
