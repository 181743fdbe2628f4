/*
 * Exposes the nine views of include_crazy_un_apply as final fields: two AppCompatEditText fields,
 * two ImageViews, a plain View and four TextViews. Callers either inflate the layout through one
 * of the three inflate overloads, which all reach inflateInternal with this layout id, or get an
 * instance that a subclass built from an existing tree.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

/**
 * The views ApplyCrazyActivity (applyLayout) reads. Layout: include_crazy_un_apply.
 */
public abstract class CrazyUnApplyBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.view.View inputBackground;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etConfirmEmail;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClearEmail;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivClearConfirm;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvAmount;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvError;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTips;
  @androidx.annotation.NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * Nine views in a fixed order. A subclass that swaps two same-typed arguments, such as tvError
   * and tvTips or etEmail and etConfirmEmail, compiles but wires each field to the wrong view.
   */
  protected CrazyUnApplyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View inputBackground, androidx.appcompat.widget.AppCompatEditText etEmail, androidx.appcompat.widget.AppCompatEditText etConfirmEmail, android.widget.ImageView ivClearEmail, android.widget.ImageView ivClearConfirm, android.widget.TextView tvAmount, android.widget.TextView tvError, android.widget.TextView tvTips, android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBackground = inputBackground;
    this.etEmail = etEmail;
    this.etConfirmEmail = etConfirmEmail;
    this.ivClearEmail = ivClearEmail;
    this.ivClearConfirm = ivClearConfirm;
    this.tvAmount = tvAmount;
    this.tvError = tvError;
    this.tvTips = tvTips;
    this.btnSubmit = btnSubmit;
  }

  @androidx.annotation.NonNull
  public static CrazyUnApplyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CrazyUnApplyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The layout id ties this class to include_crazy_un_apply, and the binding that inflation
    // yields is cast to CrazyUnApplyBinding.
    return androidx.databinding.ViewDataBinding.<CrazyUnApplyBinding>inflateInternal(inflater, com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.layout.include_crazy_un_apply, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CrazyUnApplyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach: the root returns detached, and its XML layout_width and
    // layout_height become no layout params.
    return inflate(inflater, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
