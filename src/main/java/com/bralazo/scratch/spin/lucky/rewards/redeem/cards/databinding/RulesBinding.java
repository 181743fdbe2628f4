/*
 * Holds the reward and rules texts of the winning-skills page as final fields and inflates the
 * layout into this binding type. The three inflate overloads converge on inflateInternal; the
 * shorter ones supply the default component and, for one argument, a null parent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views RulesPage reads. Layout: fragment_winning_skills.
 */
public abstract class RulesBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView rewardText;
  @androidx.annotation.NonNull
  public final android.widget.TextView rulesText;

  /**
   * Both views are TextView, so argument order alone decides which becomes rewardText and which
   * rulesText.
   */
  protected RulesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView rewardText, android.widget.TextView rulesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardText = rewardText;
    this.rulesText = rulesText;
  }

  @androidx.annotation.NonNull
  public static RulesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RulesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the binding data binding builds for this layout id, cast to this type; with
    // attachToRoot true, the view is also added to root.
    return androidx.databinding.ViewDataBinding.<RulesBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.fragment_winning_skills, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RulesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates unattached, leaving the caller to place the view.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
