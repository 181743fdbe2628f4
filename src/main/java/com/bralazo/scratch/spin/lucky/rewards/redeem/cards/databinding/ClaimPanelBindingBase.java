/*
 * Gives subclasses typed access to a nine-grid claim panel, the image shown beside it and a close
 * button; a subclass supplies all views by constructor position.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.ClaimNineGridPanelView;

/**
 * Abstract base exposing one image, the nine-grid panel (also as gameView) and the close button,
 * all set once in the constructor.
 */
public abstract class ClaimPanelBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ClaimNineGridPanelView panelView;

  public final com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.ClaimNineGridPanelView gameView;

  public final android.widget.ImageView closeButton;

  protected ClaimPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View activityScratchSkipLayout, ImageView ruleImg, ImageView taskImg, ClaimNineGridPanelView panelView,
      TextView textView, android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageView is the ruleImg argument; gameView and panelView point at one object, so listeners
    // set through either reach the same panel.
    this.imageView = ruleImg;
    this.panelView = panelView;
      this.gameView = panelView;
      this.closeButton = closeButton;
  }
}
