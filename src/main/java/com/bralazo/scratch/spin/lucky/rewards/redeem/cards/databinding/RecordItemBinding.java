/*
 * Holds the five views of one record row and inflates item_crazy_wd into this binding type. A
 * subclass passes the views found in the inflated tree to the protected constructor, which stores
 * them in final fields that stay fixed for the binding's lifetime. The inflate overloads differ
 * only in which arguments they fill in with defaults.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of RewardCardImpl: a cash-out record row (RecordListPage).
 */
public abstract class RecordItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView avatarImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView nameText;
  @androidx.annotation.NonNull
  public final android.widget.TextView dateText;
  @androidx.annotation.NonNull
  public final android.widget.TextView amountText;
  @androidx.annotation.NonNull
  public final android.widget.TextView descText;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks; the views are assigned in argument order, and four of them are TextView, so a swapped
   * call would still compile.
   */
  protected RecordItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.TextView nameText, android.widget.TextView dateText, android.widget.TextView amountText, android.widget.TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.descText = descText;
  }

  @androidx.annotation.NonNull
  public static RecordItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component set app-wide through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecordItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.item_crazy_wd, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RecordItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until the row is attached elsewhere.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
