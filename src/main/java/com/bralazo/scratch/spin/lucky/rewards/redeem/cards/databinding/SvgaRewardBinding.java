/*
 * Base binding that exposes a cover image, an SVGAImageView, a DrawableTextView action button and
 * a subtitle; a subclass hands the views to the constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaRewardBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView actionButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * subtitleText is filled from subTitleText; the other three fields take the parameters of the
   * same name.
   */
  protected SvgaRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      ImageView coverImage, SVGAImageView svgaImage, DrawableTextView actionButton,
      TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.svgaImage = svgaImage;
    this.actionButton = actionButton;
    this.subtitleText = subTitleText;
  }
}
