/*
 * Holds the views of one inflated layout as public final fields, so callers reach them without
 * lookups. The protected constructor receives 49 views in a fixed order and passes the binding
 * component, root view and int on to ViewDataBinding. It then copies 38 of the views into fields
 * and drops the other eleven, such as introImage, shareImage, mainLayout and titleText.
 * ActivityMainBindingImpl is the subclass shown that calls it, casting each slot of its bindings
 * array to the parameter's type, so this parameter list and that call must change together.
 */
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
 * Abstract, so instances come only from a subclass such as ActivityMainBindingImpl, which supplies
 * executeBindings, hasPendingBindings, invalidateAll, setVariable and onFieldChange.
 */
public abstract class ActivityMainBinding2 extends ViewDataBinding
{

    /**
     * Every field is final and is set once in the constructor to whatever the subclass passed for
     * that parameter; the constructor does no null check.
     */
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    /**
     * Receives slot 0 of ActivityMainBindingImpl's array, the layout's root; mainLayout, also a
     * CoordinatorLayout, comes from slot 2 and is not kept.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final TextView footerText;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ImageView iconImage;
    /**
     * leftLightning and rightLightning are filled from slots 14 and 21 of the subclass's array.
     */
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
     * dailyCoinsTip and shareTip do not match any parameter name; the constructor fills them from
     * labelText and actionText.
     */
    public final DrawableTextView dailyCoinsTip;
    public final DrawableTextView shareTip;
    /**
     * The fields from animContainer to userIdText match the last sixteen parameters one to one and
     * in the same order, and the subclass fills them from slots 33 to 48.
     */
    public final android.widget.FrameLayout animContainer;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView bubbleText;
    public final androidx.constraintlayout.widget.ConstraintLayout cashEntryLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cashLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cashTaskLayout;
    public final android.widget.ImageView cashTip;
    public final androidx.constraintlayout.widget.ConstraintLayout coinLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout entryLayout;
    public final android.view.View headerBackground;
    public final android.widget.TextView headerTitle;
    public final android.widget.ImageView settingsButton;
    public final android.widget.TextView shareCodeText;
    public final android.view.View toolbarBackground;
    public final android.widget.TextView userIdText;

    /**
     * Takes 48 views, one for each non-root slot of the 49-slot bindings array. ActivityMainBindingImpl
     * passes them in exactly this order, so any reordered parameter must be matched there.
     */
    protected ActivityMainBinding2(Object bindingComponent, View view, int i, AppBarLayout appBarLayout, ImageView introImage, ConstraintLayout bottomLayout, ConstraintLayout centerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout, ImageView shareImage, CoordinatorLayout mainLayout, CoordinatorLayout coordinatorLayout, TextView footerText, ImageView backImage, ImageView logoImage, ImageView closeImage, ImageView arrowImage, ImageView iconImage, LightningView leftLightning, LightningView rightLightning, View dividerView, FrameLayout frameLayout, RelativeLayout topRelative, RelativeLayout middleRelative, RelativeLayout bottomRelative, ConstraintLayout emptyLayout, DrawableTextView labelText, AppCompatTextView contactText, TextView subtitleText, TextView titleText, TextView nameText, AppCompatTextView infoText, TextView dateText, TextView nicknameText, DrawableTextView actionText, android.widget.FrameLayout animContainer, android.widget.ImageView avatarImage, android.widget.ImageView backButton, android.widget.TextView bubbleText, androidx.constraintlayout.widget.ConstraintLayout cashEntryLayout, androidx.constraintlayout.widget.ConstraintLayout cashLayout, androidx.constraintlayout.widget.ConstraintLayout cashTaskLayout, android.widget.ImageView cashTip, androidx.constraintlayout.widget.ConstraintLayout coinLayout, androidx.constraintlayout.widget.ConstraintLayout entryLayout, android.view.View headerBackground, android.widget.TextView headerTitle, android.widget.ImageView settingsButton, android.widget.TextView shareCodeText, android.view.View toolbarBackground, android.widget.TextView userIdText)
    {
        // Only some of the views get fields. The rest, such as mainLayout and titleText, are not
        // stored in this class; the two DrawableTextViews are the personal center's tips.
        super(bindingComponent, view, i);
        // labelText, the 25th view parameter, arrives from slot 32 of the subclass's array and is
        // stored as dailyCoinsTip.
        this.dailyCoinsTip = labelText;
        // actionText, the 33rd view parameter, arrives from slot 29 and is stored as shareTip.
        this.shareTip = actionText;
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        // Set from slot 0; ActivityMainBindingImpl clears this view's tag right after this
        // constructor returns.
        this.coordinatorLayout = coordinatorLayout;
        this.footerText = footerText;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.leftLightning = leftLightning;
        this.rightLightning = rightLightning;
        this.dividerView = dividerView;
        this.topRelative = topRelative;
        this.middleRelative = middleRelative;
        this.bottomRelative = bottomRelative;
        this.emptyLayout = emptyLayout;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
        // From here on each assignment copies the parameter of the same name, so slots 33 to 48
        // map one by one onto these sixteen fields.
        this.animContainer = animContainer;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.bubbleText = bubbleText;
        this.cashEntryLayout = cashEntryLayout;
        this.cashLayout = cashLayout;
        this.cashTaskLayout = cashTaskLayout;
        this.cashTip = cashTip;
        this.coinLayout = coinLayout;
        this.entryLayout = entryLayout;
        this.headerBackground = headerBackground;
        this.headerTitle = headerTitle;
        this.settingsButton = settingsButton;
        this.shareCodeText = shareCodeText;
        this.toolbarBackground = toolbarBackground;
        this.userIdText = userIdText;
    }

}
