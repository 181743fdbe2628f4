/*
 * Gives a news page typed, read-only access to its header image, progress bar, list, titles and
 * action views, each stored once from the constructor. ActivityLuckyNewsBinding is a subclass that
 * supplies them from its id-mapped slots.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base exposing the layout's views. Subclasses pass all ten by parameter
 * position.
 */
public abstract class NewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public final androidx.recyclerview.widget.RecyclerView newsList;
  public final android.widget.FrameLayout loadingView;

  public final android.widget.ImageView backButton;
  public final android.widget.TextView coinTips;
  public final android.widget.FrameLayout errorView;

  protected NewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout loadingLayout, ProgressBar progressBar,
      RecyclerView recyclerView, LinearLayout subTitleLayout, TextView subtitleText,
      TextView titleText, android.widget.ImageView backButton, android.widget.TextView coinTips, android.widget.FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // subtitleText takes the sixth view argument, which ActivityLuckyNewsBinding fills from
    // price_text in slot 7.
    this.subtitleText = subtitleText;
    this.titleText = titleText;
      this.newsList = recyclerView;
      this.loadingView = loadingLayout;
      this.backButton = backButton;
      this.coinTips = coinTips;
      this.errorView = errorView;
  }
}
