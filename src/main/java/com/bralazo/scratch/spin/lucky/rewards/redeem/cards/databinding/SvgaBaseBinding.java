/*
 * Holds the cover image, the SVGA animation view and the name text of the
 * layout_daily_cash_task_reward layout as public final fields. The three inflate overloads all
 * reach inflateInternal for that layout. The library's mapper then builds the concrete subclass,
 * which passes the three views into the protected constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DailyCashTaskRewardView reads. Layout: layout_daily_cash_task_reward.
 */
public abstract class SvgaBaseBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView coverImage;
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView nameText;

  /**
   * The concrete binding passes these views from its slots 1 to 3 in this order.
   */
  protected SvgaBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView coverImage, com.opensource.svgaplayer.SVGAImageView svgaImage, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.svgaImage = svgaImage;
    this.nameText = nameText;
  }

  @androidx.annotation.NonNull
  public static SvgaBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SvgaBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast to SvgaBaseBinding holds only if the mapper returns a subclass of this type for the
    // layout.
    return androidx.databinding.ViewDataBinding.<SvgaBaseBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_daily_cash_task_reward, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static SvgaBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
