/*
 * Abstract holder for the views of layout_golden_eggs_waiting: a countdown built from separate
 * tens and units TextViews for hours, minutes and seconds, with their labels, plus background
 * views, a tips text, a divider, a ConstraintLayout control with its text and an
 * AVLoadingIndicatorView. The constructor stores nineteen views and then fills four more fields
 * with references it already holds. As a result, twenty-three public fields hold only nineteen
 * parameter references. Any of the inflate overloads returns the concrete binding that
 * inflateInternal builds for the layout.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * Base of RewardCardBinding3: the waiting panel with its countdown digits and halve button, read by GoldenEggsActivity and
 * SpinFragment. SpinFragment names the units digits hourOnes/minuteOnes/secondOnes and the loading view loadingView.
 */
public abstract class EggPanelBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView halveLoading;
  /**
   * The halve control is typed as a ConstraintLayout, not a Button, so a click listener set on
   * this field covers the whole container.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout halveButton;
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView footerFrame;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView halveText;
  @androidx.annotation.NonNull
  public final android.widget.TextView hourTens;
  /**
   * Hour and minute digits each have a background View field; the seconds digits have none in this
   * binding.
   */
  @androidx.annotation.NonNull
  public final android.view.View hourTensBg;
  @androidx.annotation.NonNull
  public final android.view.View hourUnitsBg;
  @androidx.annotation.NonNull
  public final android.widget.TextView hourUnits;
  @androidx.annotation.NonNull
  public final android.widget.TextView hourLabel;
  @androidx.annotation.NonNull
  public final android.widget.TextView minuteTens;
  @androidx.annotation.NonNull
  public final android.view.View minuteTensBg;
  @androidx.annotation.NonNull
  public final android.view.View minuteUnitsBg;
  @androidx.annotation.NonNull
  public final android.widget.TextView minuteUnits;
  @androidx.annotation.NonNull
  public final android.widget.TextView minuteLabel;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondTens;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondUnits;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondLabel;
  @androidx.annotation.NonNull
  public final android.widget.TextView tipsText;
  @androidx.annotation.NonNull
  public final android.view.View waitingDivider;
  /**
   * hourOnes, minuteOnes and secondOnes are the same TextView objects as hourUnits, minuteUnits
   * and secondUnits. Setting text through either name changes the same single view.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView hourOnes;
  @androidx.annotation.NonNull
  public final android.widget.TextView minuteOnes;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondOnes;
  /**
   * Same object as halveLoading; showing or hiding it under one name is seen under the other.
   */
  @androidx.annotation.NonNull
  public final com.wang.avi.AVLoadingIndicatorView loadingView;

  protected EggPanelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.wang.avi.AVLoadingIndicatorView halveLoading, androidx.constraintlayout.widget.ConstraintLayout halveButton, androidx.cardview.widget.CardView footerFrame, androidx.appcompat.widget.AppCompatTextView halveText, android.widget.TextView hourTens, android.view.View hourTensBg, android.view.View hourUnitsBg, android.widget.TextView hourUnits, android.widget.TextView hourLabel, android.widget.TextView minuteTens, android.view.View minuteTensBg, android.view.View minuteUnitsBg, android.widget.TextView minuteUnits, android.widget.TextView minuteLabel, android.widget.TextView secondTens, android.widget.TextView secondUnits, android.widget.TextView secondLabel, android.widget.TextView tipsText, android.view.View waitingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halveLoading = halveLoading;
    this.halveButton = halveButton;
    this.footerFrame = footerFrame;
    this.halveText = halveText;
    this.hourTens = hourTens;
    this.hourTensBg = hourTensBg;
    this.hourUnitsBg = hourUnitsBg;
    this.hourUnits = hourUnits;
    this.hourLabel = hourLabel;
    this.minuteTens = minuteTens;
    this.minuteTensBg = minuteTensBg;
    this.minuteUnitsBg = minuteUnitsBg;
    this.minuteUnits = minuteUnits;
    this.minuteLabel = minuteLabel;
    this.secondTens = secondTens;
    this.secondUnits = secondUnits;
    this.secondLabel = secondLabel;
    this.tipsText = tipsText;
    this.waitingDivider = waitingDivider;
    // These aliases are assigned from the constructor parameters, so each one holds exactly its
    // partner's object. For example, text set on hourOnes appears on hourUnits, and hiding
    // loadingView hides halveLoading. No extra view lookup or copy is made.
    this.hourOnes = hourUnits;
    this.minuteOnes = minuteUnits;
    this.secondOnes = secondUnits;
    this.loadingView = halveLoading;
  }

  @androidx.annotation.NonNull
  public static EggPanelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three overloads end here. Passing attachToRoot as true adds the inflated root to the given
   * parent; with false, the parent only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static EggPanelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<EggPanelBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.layout_golden_eggs_waiting, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static EggPanelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
