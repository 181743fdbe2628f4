/*
 * Abstract holder for the five views of one holder_golden_eggs item. It has three inflate
 * overloads that all end in inflateInternal with that layout and return the concrete binding built
 * for it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of ScratchCardImpl: one golden egg, as GoldenEggsActivity reads it.
 */
public abstract class EggItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Guidelines draw nothing themselves; ConstraintLayout positions other views against them.
   * Exposing both as fields lets code holding the binding move them at runtime.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView eggImage;
  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final android.view.View rewardIcon;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;
  @androidx.annotation.NonNull
  public final android.widget.TextView rewardText;

  protected EggItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline bottomGuideline, com.opensource.svgaplayer.SVGAImageView eggImage, android.view.View rewardIcon, androidx.constraintlayout.widget.Guideline topGuideline, android.widget.TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.eggImage = eggImage;
    this.rewardIcon = rewardIcon;
    this.topGuideline = topGuideline;
    this.rewardText = rewardText;
  }

  /**
   * Passes the library's default component, which is null unless the app has set one through
   * DataBindingUtil.
   */
  @androidx.annotation.NonNull
  public static EggItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EggItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<EggItemBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.holder_golden_eggs, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static EggItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
