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

    /**
     * The three layouts are stored as top, middle and bottom in argument order. The first two
     * images are not kept; the third and fourth become the left and right images.
     */
    protected DrawableBinding(Object obj, View view, int index, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView2, ImageView imageView3, ImageView imageView4, View view2, DrawableTextView drawableTextView, DrawableTextView drawableTextView2) {
        super(obj, view, index);
        this.topLayout = constraintLayout;
        this.middleLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.leftImage = imageView3;
        this.rightImage = imageView4;
        this.dividerView = view2;
        this.actionButton = drawableTextView;
        // The two DrawableTextView arguments become actionButton and secondaryButton, in that
        // order.
        this.secondaryButton = drawableTextView2;
    }
}
