/*
 * Holds seven view fields for one inflated layout, taken from ten constructor arguments in the
 * same relative order; the three dropped are the second, third and fifth.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Exposes the loading indicator, two icons and four text views as final fields.
 */
public abstract class LoadingBinding3 extends ViewDataBinding
{

    /**
     * loadingView is the first argument and the only AVLoadingIndicatorView.
     */
    public final AVLoadingIndicatorView loadingView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * closeButton is an ImageView while openButton is a TextView; a subclass must pass them in
     * that order as the eighth and ninth views.
     */
    public final android.widget.ImageView closeButton;
    public final android.widget.TextView openButton;
    public final android.widget.TextView rewardText;

    /**
     * Seven of the ten views are kept; dividerView, iconView and frameImage are not stored.
     */
    protected LoadingBinding3(Object bindingComponent, View view, int i, AVLoadingIndicatorView loadingView, View dividerView, ConstraintLayout iconView, ImageView iconImage, ImageView frameImage, TextView titleText, TextView subtitleText, android.widget.ImageView closeButton, android.widget.TextView openButton, android.widget.TextView rewardText)
    {
        super(bindingComponent, view, i);
        this.loadingView = loadingView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.openButton = openButton;
        this.rewardText = rewardText;
    }

}
