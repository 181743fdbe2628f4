/*
 * Holds four views of one row layout and offers static helpers that inflate
 * R.layout.layout_daily_reward_missed_item into a binding of this type.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public abstract class IconBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final View topDivider;
    public final View bottomDivider;

    protected IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the given component; the cast throws
     * ClassCastException if that layout yields a binding of another type.
     */
    @Deprecated
    public static IconBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (IconBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_daily_reward_missed_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null unless one has been
     * set.
     */
    public static IconBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
