/*
 * Holds a constraint root and an SVGA animation view for layouts that show an animation, with
 * extra alias fields so the same two views can be reached under other names.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class AnimationBindingBase extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * loadingContainer is the same object as rootLayout, and loadingView and svgaView are both
   * svgaImage, so any change made through one alias shows through the others.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;
  public final com.opensource.svgaplayer.SVGAImageView loadingView;
  public final com.opensource.svgaplayer.SVGAImageView svgaView;

  protected AnimationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guildLineL, Guideline guildLineR, ConstraintLayout rootLayout,
      SVGAImageView svgaImage) {
    // Only these two views are kept, each set once; loadingContainer, loadingView and svgaView are
    // the names the exchange pages give them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.svgaImage = svgaImage;
      this.loadingContainer = rootLayout;
      this.loadingView = svgaImage;
      this.svgaView = svgaImage;
  }
}
