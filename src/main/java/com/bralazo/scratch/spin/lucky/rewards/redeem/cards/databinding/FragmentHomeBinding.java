/*
 * Abstract holder for eight views of fragment_home: three FrameLayout entry containers, four
 * SVGAImageViews and one ImageView. Its inflate overloads inflate the layout and return the
 * concrete binding built for it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views HomeFragment reads. Layout: fragment_home.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The entry fields are numbered, not named after their ids. FragmentHomeBinding2 fills
   * entryView1 to entryView3 from fl_spin, fl_carton and fl_find, in that order.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout entryView1;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout entryView2;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout entryView3;
  /**
   * The SVGA views are typed as SVGAImageView, so that library's playback calls can be made on
   * them without a cast.
   */
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaGift;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDailyCashTask;
  /**
   * The three return animations are separate fields, not an array. Code that handles all three has
   * to name each one.
   */
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaReturn1;
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaReturn2;
  @androidx.annotation.NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaReturn3;

  protected FragmentHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.FrameLayout entryView1, android.widget.FrameLayout entryView2, android.widget.FrameLayout entryView3, com.opensource.svgaplayer.SVGAImageView svgaGift, android.widget.ImageView ivDailyCashTask, com.opensource.svgaplayer.SVGAImageView svgaReturn1, com.opensource.svgaplayer.SVGAImageView svgaReturn2, com.opensource.svgaplayer.SVGAImageView svgaReturn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryView1 = entryView1;
    this.entryView2 = entryView2;
    this.entryView3 = entryView3;
    this.svgaGift = svgaGift;
    this.ivDailyCashTask = ivDailyCashTask;
    this.svgaReturn1 = svgaReturn1;
    this.svgaReturn2 = svgaReturn2;
    this.svgaReturn3 = svgaReturn3;
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every overload inflates fragment_home, whichever one is
   * called.
   */
  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.fragment_home, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
