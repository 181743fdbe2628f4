package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Game screen binding that exposes 28 views as public final fields.
 */
public abstract class GameBinding extends ViewDataBinding
{

    public final ConstraintLayout rootLayout;
    public final AVLoadingIndicatorView loadingView;
    public final ImageView closeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final ImageView cardImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView infoText;
    /**
     * indicatorTop and indicatorBottom share loadingView's type. A swapped argument among these
     * three still compiles and stores the wrong view.
     */
    public final AVLoadingIndicatorView indicatorTop;
    public final ConstraintLayout cardLayout;
    public final ImageView backImage;
    public final ImageView clearImage;
    public final TextView levelText;
    public final TextView rankText;
    public final TextView nameText;
    /**
     * backText is an AppCompatTextView, unlike the other text fields, which are plain TextView.
     */
    public final AppCompatTextView backText;
    public final AVLoadingIndicatorView indicatorBottom;
    public final ImageView introImage;
    public final TextView dateText;
    public final TextView timeText;
    public final ImageView previewImage;
    public final ImageView bottomImage;
    public final ConstraintLayout bottomLayout;
    /**
     * Takes 34 views. backgroundImage, dividerView, shadowImage and the three guidelines are the
     * six left without a field. Many arguments share the ImageView type, so argument order is all
     * that keeps them apart.
     */
    protected GameBinding(Object bindingComponent, View view, int i, ConstraintLayout rootLayout, AVLoadingIndicatorView loadingView, ImageView backgroundImage, ImageView closeImage, TextView titleText, TextView subtitleText, View dividerView, ImageView iconImage, ImageView logoImage, TextView countText, ConstraintLayout contentLayout, Guideline topGuideline, Guideline centerGuideline, Guideline bottomGuideline, ImageView cardImage, ImageView shadowImage, ImageView leftImage, ImageView rightImage, TextView infoText, AVLoadingIndicatorView indicatorTop, ConstraintLayout cardLayout, ImageView backImage, ImageView clearImage, TextView levelText, TextView rankText, TextView nameText, AppCompatTextView backText, AVLoadingIndicatorView indicatorBottom, ImageView introImage, TextView dateText, TextView timeText, ImageView previewImage, ImageView bottomImage, ConstraintLayout bottomLayout)
    {
        super(bindingComponent, view, i);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.cardImage = cardImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.infoText = infoText;
        this.indicatorTop = indicatorTop;
        this.cardLayout = cardLayout;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.levelText = levelText;
        this.rankText = rankText;
        this.nameText = nameText;
        this.backText = backText;
        this.indicatorBottom = indicatorBottom;
        this.introImage = introImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.previewImage = previewImage;
        this.bottomImage = bottomImage;
        this.bottomLayout = bottomLayout;
    }

}
