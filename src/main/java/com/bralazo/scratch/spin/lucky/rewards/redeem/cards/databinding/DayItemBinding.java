/*
 * Holds the five views of layout_daily_reward_item in final fields set by the constructor: three
 * ImageViews and two TextViews. The inflate overloads all pass this layout id to inflateInternal
 * and let an item be created with or without a parent. For a RecyclerView row, the three-argument
 * form with the parent and attachToRoot false keeps the parent's layout params without adding the
 * view.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DailyRewardDialog (day item) reads. Layout: layout_daily_reward_item.
 */
public abstract class DayItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView dayIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView dayText;
  @androidx.annotation.NonNull
  public final android.widget.TextView rewardText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView claimedBadge;
  @androidx.annotation.NonNull
  public final android.widget.ImageView todayMark;

  /**
   * Argument order fixes the fields. dayIcon, claimedBadge and todayMark are all ImageViews, so
   * passing them in the wrong order compiles but mislabels them.
   */
  protected DayItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView dayIcon, android.widget.TextView dayText, android.widget.TextView rewardText, android.widget.ImageView claimedBadge, android.widget.ImageView todayMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayIcon = dayIcon;
    this.dayText = dayText;
    this.rewardText = rewardText;
    this.claimedBadge = claimedBadge;
    this.todayMark = todayMark;
  }

  @androidx.annotation.NonNull
  public static DayItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DayItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DayItemBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_daily_reward_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DayItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height are not turned into layout
    // params until it is added to a parent that generates its own.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
