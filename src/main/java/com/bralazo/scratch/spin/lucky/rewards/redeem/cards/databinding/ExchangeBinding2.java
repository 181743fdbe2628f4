/*
 * Abstract holder for the three views of activity_exchange, one of them a nested binding for an
 * included header. Its static inflate overloads inflate that layout and return the concrete
 * binding built for it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ExchangeActivity reads. Layout: activity_exchange.
 */
public abstract class ExchangeBinding2 extends androidx.databinding.ViewDataBinding {
  /**
   * The header field is itself a binding, not a View, so the header's own views are read through
   * it. For example, header.getRoot() gives the header's top view.
   */
  @androidx.annotation.NonNull
  public final DrawableBinding header;
  @androidx.annotation.NonNull
  public final android.widget.TextView cashCrazyButton;
  /**
   * The FrameLayout is a bare container; nothing in this binding puts content into it.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout flContainer;

  protected ExchangeBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, DrawableBinding header, android.widget.TextView cashCrazyButton, android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.cashCrazyButton = cashCrazyButton;
    this.flContainer = flContainer;
  }

  @androidx.annotation.NonNull
  public static ExchangeBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is an Object and is passed on as given. A null component means no
   * instance binding adapters are supplied.
   */
  @androidx.annotation.NonNull
  public static ExchangeBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ExchangeBinding2>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.activity_exchange, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ExchangeBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
