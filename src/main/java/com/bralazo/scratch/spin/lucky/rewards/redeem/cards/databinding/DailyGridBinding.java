/*
 * Keeps typed references to the claim TextView, the close ImageView and the RecyclerView of
 * daily_reward_dialog_first, each set once through the constructor. All three inflate overloads
 * lead to inflateInternal with that layout id. The one- and three-argument forms supply the
 * default component, and the one-argument form also inflates without a parent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DailyRewardDialog (first page) reads. Layout: daily_reward_dialog_first.
 */
public abstract class DailyGridBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView claimButton;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Fields are assigned in argument order. DailyRewardDialogFirstBinding passes its slots 1 to 3
   * here in that same order.
   */
  protected DailyGridBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView claimButton, android.widget.ImageView closeButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static DailyGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DailyGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DailyGridBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.daily_reward_dialog_first, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DailyGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
