/*
 * Base binding for a layout that includes three other layouts and a RecyclerView, exposing each
 * included layout's binding as a field.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  @NonNull
  public final ApplyingIncludeBinding firstPanel;

  @NonNull
  public final ApplySuccessIncludeBinding secondPanel;

  @NonNull
  public final AnimationBindingBase thirdPanel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each included binding is stored first and then passed to setContainedBinding, which marks it
   * as contained in this binding, so rebinding of that panel is driven through this parent.
   */
  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApplyingIncludeBinding applyingLayout, ApplySuccessIncludeBinding applySuccessLayout,
      AnimationBindingBase peek, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPanel = applyingLayout;
    setContainedBinding(this.firstPanel);
    this.secondPanel = applySuccessLayout;
    setContainedBinding(this.secondPanel);
    this.thirdPanel = peek;
    setContainedBinding(this.thirdPanel);
    this.recyclerView = recyclerView;
  }
}
