/*
 * Abstract data binding base holding final references to the layouts, images, text views and two
 * DrawableTextView buttons of one screen, all handed in by a generated subclass through one
 * constructor. The fields are public so screens reach views directly, and final so they name the
 * same views for the binding's whole life. LeaderboardFragmentBinding holds an instance of this
 * type as its included binding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView;

public abstract class DrawableBinding extends ViewDataBinding {

    public final DrawableTextView actionButton;
    public final ImageView rightImage;
    public final DrawableTextView secondaryButton;
    public final ConstraintLayout topLayout;
    public final ImageView leftImage;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout middleLayout;
    public final View dividerView;

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView helpButton;
    public final android.widget.ImageView menuButton;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView redDot;
    public final androidx.constraintlayout.widget.ConstraintLayout cashButton;
    public final androidx.constraintlayout.widget.ConstraintLayout coinButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rewardsButton;
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    public final androidx.constraintlayout.widget.ConstraintLayout coinLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cashLayout;
    public final android.widget.TextView coinText;
    public final android.widget.TextView dollarText;

    /**
     * Arguments bind by position only: many share a type, such as the ConstraintLayout and
     * ImageView parameters, so swapping two in a subclass call still compiles but wires a field to
     * the wrong view. Callers must keep this exact order.
     */
    protected DrawableBinding(Object obj, View view, int index, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView2, ImageView imageView3, ImageView imageView4, View view2, DrawableTextView drawableTextView, DrawableTextView drawableTextView2, android.widget.ImageView backButton, android.widget.ImageView helpButton, android.widget.ImageView menuButton, android.widget.ImageView avatarView, android.widget.ImageView redDot, androidx.constraintlayout.widget.ConstraintLayout cashButton, androidx.constraintlayout.widget.ConstraintLayout coinButton, androidx.constraintlayout.widget.ConstraintLayout rewardsButton, androidx.constraintlayout.widget.ConstraintLayout header, androidx.constraintlayout.widget.ConstraintLayout coinLayout, androidx.constraintlayout.widget.ConstraintLayout cashLayout, android.widget.TextView coinText, android.widget.TextView dollarText) {
        super(obj, view, index);
        // The first three ConstraintLayout arguments become top, middle and bottom layouts in that
        // order, while leftImage and rightImage come from imageView3 and imageView4.
        this.topLayout = constraintLayout;
        this.middleLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.leftImage = imageView3;
        this.rightImage = imageView4;
        this.dividerView = view2;
        this.actionButton = drawableTextView;
        this.secondaryButton = drawableTextView2;
        // From here on each field takes the parameter of the same name, so these later arguments
        // map one to one by name.
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.menuButton = menuButton;
        this.avatarView = avatarView;
        this.redDot = redDot;
        this.cashButton = cashButton;
        this.coinButton = coinButton;
        this.rewardsButton = rewardsButton;
        this.header = header;
        this.coinLayout = coinLayout;
        this.cashLayout = cashLayout;
        this.coinText = coinText;
        this.dollarText = dollarText;
    }
}
