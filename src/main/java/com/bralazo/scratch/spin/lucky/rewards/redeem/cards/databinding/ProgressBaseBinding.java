/*
 * Holds five of the eleven views a subclass passes in. The extra ImageViews, downloadingView and
 * the three Guidelines get no field, and no inflate helpers or binding logic are declared.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final AVLoadingIndicatorView loadingView;
    public final ImageView leftIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView rightIcon;

    /**
     * leftIcon is the third argument, not the first ImageView, because imageView comes before it;
     * a subclass that passed the icons in field order would set leftIcon to the wrong view.
     */
    protected ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AVLoadingIndicatorView loadingView, ImageView imageView, ImageView leftIcon, TextView titleText
        , View downloadingView, ImageView rightProgressIcon, TextView subtitleText, Guideline guideline
        , Guideline guideline2, Guideline guideline3, ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
    }

}
