/*
 * Declares the public view handles for the layout daily_reward_dialog_second, plus the static
 * methods that inflate it. Subclasses look up the views by id and pass them in already cast, and
 * the constructor keeps some of them as final fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ApplyCardBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final AVLoadingIndicatorView loadingIndicator;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView statusText;

    /**
     * Only the views assigned below become fields; callers can reach the other passed views only
     * through the view tree.
     */
    protected ApplyCardBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AVLoadingIndicatorView loadingIndicator, TextView statusText, ConstraintLayout background, View backgroundTop, View backgroundBottom, ImageView icon, ImageView secondIcon, ConstraintLayout contentLayout, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.statusText = statusText;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public static ApplyCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the component returned by DataBindingUtil.getDefaultComponent, which is null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApplyCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast works only if the binding the library creates for this layout extends this
        // class; otherwise ClassCastException is thrown.
        return (ApplyCardBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.daily_reward_dialog_second, root, attachToRoot, component);
    }
}
