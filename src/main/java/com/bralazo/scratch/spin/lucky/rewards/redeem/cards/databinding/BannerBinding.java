/*
 * Wraps the layout_golden_eggs_guide layout without any view fields, so callers reach its content
 * only through the root view. The protected constructor just forwards to ViewDataBinding, and
 * every inflate overload ends in inflateInternal for that layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of TitleTextImpl: the golden-eggs guide banner, which GoldenEggsActivity adds through its root.
 */
public abstract class BannerBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Takes no views, because the class declares no fields to store them in.
   */
  protected BannerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static BannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BannerBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_golden_eggs_guide, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false means the banner comes back detached, and the caller
    // decides where to add it.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
