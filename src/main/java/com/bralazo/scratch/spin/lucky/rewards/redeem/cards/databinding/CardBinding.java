/*
 * Gives typed access to the two container views of the activity_raffle layout, a FrameLayout and a
 * ConstraintLayout, through final fields. A subclass passes both views to the protected
 * constructor, and every inflate overload ends in ViewDataBinding.inflateInternal for that layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of SimpleCardBindingImpl (RaffleContainerFragment).
 */
public abstract class CardBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout cardFrame;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * cardFrame comes before rootLayout in the argument list. The two parameters have different
   * types, so mixing them up fails to compile instead of binding the wrong view.
   */
  protected CardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout cardFrame, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFrame = cardFrame;
    this.rootLayout = rootLayout;
  }

  @androidx.annotation.NonNull
  public static CardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so this is the four-argument call given
    // that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<CardBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.activity_raffle, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The null parent and attachToRoot false return a detached root that the caller has to add to
    // a container.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
