package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.DrawableTextView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.LightningView;

/**
 * Holds the main screen's views as public final fields that are set once in the constructor.
 */
public abstract class ActivityMainBinding2 extends ViewDataBinding
{

    public final AppBarLayout appBarLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView footerText;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ImageView iconImage;
    public final LightningView leftLightning;
    public final LightningView rightLightning;
    public final View dividerView;
    public final RelativeLayout topRelative;
    public final RelativeLayout middleRelative;
    public final RelativeLayout bottomRelative;
    public final ConstraintLayout emptyLayout;
    public final TextView nameText;
    public final TextView nicknameText;
    /**
     * Takes 33 views, one for each slot of the 33-slot bindings array. ActivityMainBindingImpl
     * passes them in exactly this order, so any reordered parameter must be matched there.
     */
    protected ActivityMainBinding2(Object bindingComponent, View view, int i, AppBarLayout appBarLayout, ImageView introImage, ConstraintLayout bottomLayout, ConstraintLayout centerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout, ImageView shareImage, CoordinatorLayout mainLayout, CoordinatorLayout coordinatorLayout, TextView footerText, ImageView backImage, ImageView logoImage, ImageView closeImage, ImageView arrowImage, ImageView iconImage, LightningView leftLightning, LightningView rightLightning, View dividerView, FrameLayout frameLayout, RelativeLayout topRelative, RelativeLayout middleRelative, RelativeLayout bottomRelative, ConstraintLayout emptyLayout, DrawableTextView labelText, AppCompatTextView contactText, TextView subtitleText, TextView titleText, TextView nameText, AppCompatTextView infoText, TextView dateText, TextView nicknameText, DrawableTextView actionText)
    {
        // Only twenty of the views get fields. The rest, such as mainLayout, titleText and
        // actionText, are not stored in this class.
        super(bindingComponent, view, i);
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        // coordinatorLayout, not mainLayout, receives slot 0, so this field holds the root view.
        this.coordinatorLayout = coordinatorLayout;
        this.footerText = footerText;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        // leftLightning and rightLightning share a type, so swapping them at the call site still
        // compiles.
        this.leftLightning = leftLightning;
        this.rightLightning = rightLightning;
        this.dividerView = dividerView;
        this.topRelative = topRelative;
        this.middleRelative = middleRelative;
        this.bottomRelative = bottomRelative;
        this.emptyLayout = emptyLayout;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
    }

}
