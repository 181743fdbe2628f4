/*
 * Holds forty-seven public final view fields for one inflated layout: images, texts, layouts and
 * several AVLoadingIndicatorView spinners. The protected constructor is the only place fields get
 * values. It passes the component, root view and int to ViewDataBinding, then copies forty-six
 * distinct view arguments, storing loadingView under two field names and discarding five. A
 * subclass must pass the fifty-one views in parameter order. Because runs of ImageView and
 * TextView arguments sit side by side, a shifted argument still compiles and lands in the wrong
 * field.
 */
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
 * Game screen binding that exposes its views as public final fields.
 */
public abstract class GameBinding extends ViewDataBinding
{

    public final ConstraintLayout rootLayout;
    /**
     * loadingView and loadingIndicator, declared further down, hold the same object.
     */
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
     * indicatorTop and indicatorBottom are two separate arguments, the 20th and 28th views.
     */
    public final AVLoadingIndicatorView indicatorTop;
    public final ConstraintLayout cardLayout;
    public final ImageView backImage;
    public final ImageView clearImage;
    public final TextView levelText;
    public final TextView rankText;
    public final TextView nameText;
    public final AppCompatTextView backText;
    public final AVLoadingIndicatorView indicatorBottom;
    public final ImageView introImage;
    public final TextView dateText;
    public final TextView timeText;
    public final ImageView previewImage;
    public final ImageView bottomImage;
    public final ConstraintLayout bottomLayout;
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    /**
     * shadowImage is declared after loadingIndicator but arrives as the 16th view, between
     * cardImage and leftImage.
     */
    public final android.widget.ImageView shadowImage;

    /**
     * The fields from badgeImage to watchVideoButton take the last seventeen arguments, one to one
     * and in the same order.
     */
    public final android.widget.ImageView badgeImage;
    public final android.widget.TextView buttonText;
    public final android.widget.ImageView closeImageBottom;
    public final android.widget.ImageView closeImageTop;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView descText;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    /**
     * loadingIndicatorThree comes before loadingIndicatorTwo both here and in the parameters, as
     * the 42nd and 43rd views.
     */
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicatorThree;
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicatorTwo;
    public final android.widget.ImageView lockImage;
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView scoreText;
    public final android.widget.ImageView starImageOne;
    public final android.widget.ImageView starImageTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout videoRewardLayout;
    public final android.widget.TextView watchVideoButton;

    /**
     * Takes 51 views. backgroundImage, dividerView and the three guidelines are the
     * five left without a field. Many arguments share the ImageView type, so argument order is all
     * that keeps them apart.
     */
    protected GameBinding(Object bindingComponent, View view, int i, ConstraintLayout rootLayout, AVLoadingIndicatorView loadingView, ImageView backgroundImage, ImageView closeImage, TextView titleText, TextView subtitleText, View dividerView, ImageView iconImage, ImageView logoImage, TextView countText, ConstraintLayout contentLayout, Guideline topGuideline, Guideline centerGuideline, Guideline bottomGuideline, ImageView cardImage, ImageView shadowImage, ImageView leftImage, ImageView rightImage, TextView infoText, AVLoadingIndicatorView indicatorTop, ConstraintLayout cardLayout, ImageView backImage, ImageView clearImage, TextView levelText, TextView rankText, TextView nameText, AppCompatTextView backText, AVLoadingIndicatorView indicatorBottom, ImageView introImage, TextView dateText, TextView timeText, ImageView previewImage, ImageView bottomImage, ConstraintLayout bottomLayout, android.widget.ImageView badgeImage, android.widget.TextView buttonText, android.widget.ImageView closeImageBottom, android.widget.ImageView closeImageTop, android.widget.ImageView coverImage, android.widget.TextView descText, androidx.constraintlayout.widget.ConstraintLayout infoLayout, com.wang.avi.AVLoadingIndicatorView loadingIndicatorThree, com.wang.avi.AVLoadingIndicatorView loadingIndicatorTwo, android.widget.ImageView lockImage, androidx.constraintlayout.widget.ConstraintLayout panelLayout, android.widget.TextView priceText, android.widget.TextView scoreText, android.widget.ImageView starImageOne, android.widget.ImageView starImageTwo, androidx.constraintlayout.widget.ConstraintLayout videoRewardLayout, android.widget.TextView watchVideoButton)
    {
        // Java requires this call first, so ViewDataBinding holds the root view before any field
        // is set.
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
        // Assigned from loadingView rather than from a parameter of its own, so showing, hiding or
        // animating through either field acts on the one view.
        this.loadingIndicator = loadingView;
        // The order of these assignments does not matter: each line only copies a reference, and
        // no field reads another.
        this.shadowImage = shadowImage;
        this.badgeImage = badgeImage;
        this.buttonText = buttonText;
        this.closeImageBottom = closeImageBottom;
        this.closeImageTop = closeImageTop;
        this.coverImage = coverImage;
        this.descText = descText;
        this.infoLayout = infoLayout;
        this.loadingIndicatorThree = loadingIndicatorThree;
        this.loadingIndicatorTwo = loadingIndicatorTwo;
        this.lockImage = lockImage;
        this.panelLayout = panelLayout;
        this.priceText = priceText;
        this.scoreText = scoreText;
        this.starImageOne = starImageOne;
        this.starImageTwo = starImageTwo;
        this.videoRewardLayout = videoRewardLayout;
        this.watchVideoButton = watchVideoButton;
    }

}
