/*
 * Holds the two images of the floating-reward guide as final fields and inflates its layout into
 * this binding type. All three inflate overloads end in inflateInternal; the shorter ones supply
 * the default component and, for the one-argument form, a null parent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views RewardAnimDialog reads. Layout: dialog_float_reward_guide.
 */
public abstract class RewardAnimBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView rewardImage;
  @androidx.annotation.NonNull
  public final android.widget.ImageView targetImage;

  /**
   * rewardImage and targetImage share the type ImageView, so only argument order tells them apart;
   * a swapped call compiles.
   */
  protected RewardAnimBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView rewardImage, android.widget.ImageView targetImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardImage = rewardImage;
    this.targetImage = targetImage;
  }

  @androidx.annotation.NonNull
  public static RewardAnimBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RewardAnimBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the binding data binding builds for this layout id, cast to this type; with
    // attachToRoot true, the view is also added to root.
    return androidx.databinding.ViewDataBinding.<RewardAnimBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.dialog_float_reward_guide, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RewardAnimBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates unattached and without a parent's layout parameters.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
