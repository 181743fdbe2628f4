/*
 * Declares the icon and three text views of the layout item_crazy as public fields, and offers
 * static methods that inflate that layout into a binding of this type. Subclasses look up the
 * views and pass them to the constructor, which stores all four unchanged.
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

public abstract class IconTextsBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The order of the text parameters is title, subtitle, value, and subclasses must pass views
     * in that order or the fields point at the wrong text.
     */
    protected IconTextsBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    public static IconTextsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IconTextsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_crazy under root, attaching only when attachToRoot is true. The cast
        // throws ClassCastException if the layout's binding doesn't extend this class.
        return (IconTextsBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_crazy, root, attachToRoot, component);
    }
}
