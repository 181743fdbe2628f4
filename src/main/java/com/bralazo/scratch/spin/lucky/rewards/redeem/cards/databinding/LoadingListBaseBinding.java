/*
 * Keeps seven of the twelve views a subclass passes in as public fields and provides inflate
 * helpers that return this type for R.layout.daily_reward_dialog_missed_first. The other arguments
 * (constraintLayout, divider, divider2, imageView3 and errorView) fill their slots but get no
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingListBaseBinding extends ViewDataBinding {
    /**
     * In LoadingListBinding this is the view with id root_layout, not the layout's top view, which
     * that subclass keeps separately.
     */
    public final ConstraintLayout rootLayout;
    public final AVLoadingIndicatorView loadingView;
    public final TextView titleText;
    public final ImageView iconView;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final TextView footerText;

    /**
     * Arguments are matched by position; swapping two of the same type, such as emptyText and
     * footerText, compiles but swaps what the two fields refer to.
     */
    protected LoadingListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AVLoadingIndicatorView loadingView, TextView titleText, ConstraintLayout constraintLayout
        , View divider, View divider2, ImageView iconView, ImageView imageView3, RecyclerView listView
        , ConstraintLayout errorView, TextView emptyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.listView = listView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @Deprecated
    public static LoadingListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if that layout inflates to a binding of another type.
        return (LoadingListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.daily_reward_dialog_missed_first, root, attachToRoot, bindingComponent);
    }

    public static LoadingListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
