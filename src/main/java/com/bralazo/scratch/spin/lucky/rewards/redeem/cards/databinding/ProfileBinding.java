/*
 * Exposes fifteen views of lucky_result_dialog as public final fields of an abstract binding:
 * three ConstraintLayouts, four ImageViews, six TextViews and two loading indicators. A subclass
 * constructor passes the views in the fixed parameter order, and the static inflate overloads
 * produce the concrete binding from the layout id through ViewDataBinding.inflateInternal. The
 * shorter overloads supply DataBindingUtil's default component, and the one-argument form also
 * passes a null parent with no attach.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views DollResultDialog reads. Layout: lucky_result_dialog.
 */
public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView avatarImage;
  @androidx.annotation.NonNull
  public final android.widget.ImageView arrowImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView nameText;
  @androidx.annotation.NonNull
  public final android.widget.TextView levelText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView badgeImage;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView scoreText;
  @androidx.annotation.NonNull
  public final android.widget.TextView captionText;
  @androidx.annotation.NonNull
  public final android.widget.TextView descriptionText;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView actionText;
  /**
   * loadingIndicator and secondLoadingIndicator share a type, so which view each one holds depends
   * only on the argument position a subclass uses.
   */
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView secondLoadingIndicator;

  /**
   * The parameters are positional and several share a type, so swapping two TextView or ImageView
   * arguments in a subclass still compiles but binds the wrong views; passing the score view as
   * the fourth view argument, for example, would make nameText refer to it.
   */
  protected ProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.ImageView avatarImage, android.widget.ImageView arrowImage, android.widget.TextView nameText, android.widget.TextView levelText, android.widget.ImageView badgeImage, android.widget.ImageView iconImage, androidx.constraintlayout.widget.ConstraintLayout panelLayout, android.widget.TextView scoreText, android.widget.TextView captionText, android.widget.TextView descriptionText, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.TextView actionText, com.wang.avi.AVLoadingIndicatorView loadingIndicator, com.wang.avi.AVLoadingIndicatorView secondLoadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.panelLayout = panelLayout;
    this.scoreText = scoreText;
    this.captionText = captionText;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
    this.actionText = actionText;
    this.loadingIndicator = loadingIndicator;
    this.secondLoadingIndicator = secondLoadingIndicator;
  }

  @androidx.annotation.NonNull
  public static ProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was set through setDefaultComponent,
    // and null if nothing was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal's generic result is cast to ProfileBinding without a compile-time check, so
    // the binding created for lucky_result_dialog must extend this class or the caller gets a
    // ClassCastException.
    return androidx.databinding.ViewDataBinding.<ProfileBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.lucky_result_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
