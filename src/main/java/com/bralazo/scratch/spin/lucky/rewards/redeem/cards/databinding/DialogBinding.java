/*
 * Gives typed access to the views of an inflated dialog layout, among them login buttons, a
 * progress bar and several text views. Callers get an instance through the static inflate methods:
 * the three-argument form supplies the default binding component and calls the four-argument form.
 * That form passes a fixed layout id to ViewDataBinding.inflateInternal and casts the result. The
 * cast requires that the binding made for that layout be a DialogBinding, so its creation runs the
 * protected constructor here, which copies nineteen of its twenty-six views into fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass; the only constructor is protected, and inflate is
 * the public way in.
 */
public abstract class DialogBinding extends ViewDataBinding
{

    /**
     * rootLayout is the first view argument; all fields are final and are set only in the
     * constructor.
     */
    public final ConstraintLayout rootLayout;
    public final TextView bottomText;
    public final ConstraintLayout centerLayout;
    public final TextView cancelText;
    public final ConstraintLayout topLayout;
    public final TextView contactText;
    public final FrameLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout bubbleContainer;
    /**
     * The login buttons are TextViews, and this class sets no listener on any of them.
     */
    public final android.widget.TextView facebookLoginButton;
    public final android.widget.TextView googleLoginButton;
    public final android.widget.TextView guestLoginButton;
    public final android.widget.TextView loadingText;
    public final androidx.constraintlayout.widget.ConstraintLayout loginLayout;
    public final android.widget.FrameLayout loginLoadingView;
    public final android.widget.TextView privacyPolicyText;
    public final android.widget.TextView userAgreementText;

    /**
     * Twenty-six views arrive. The two guidelines, the three images, headerLayout and messageText
     * get no field.
     */
    protected DialogBinding(Object bindingComponent, View view, int i, ConstraintLayout rootLayout, TextView contactText, TextView cancelText, Guideline startGuideline, Guideline endGuideline, ImageView leftImage, ImageView centerImage, ImageView rightImage, ConstraintLayout headerLayout, FrameLayout contentLayout, ConstraintLayout centerLayout, ProgressBar progressBar, ConstraintLayout topLayout, TextView messageText, TextView titleText, TextView subtitleText, TextView bottomText, androidx.constraintlayout.widget.ConstraintLayout bubbleContainer, android.widget.TextView facebookLoginButton, android.widget.TextView googleLoginButton, android.widget.TextView guestLoginButton, android.widget.TextView loadingText, androidx.constraintlayout.widget.ConstraintLayout loginLayout, android.widget.FrameLayout loginLoadingView, android.widget.TextView privacyPolicyText, android.widget.TextView userAgreementText)
    {
        super(bindingComponent, view, i);
        this.rootLayout = rootLayout;
        this.contactText = contactText;
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.centerLayout = centerLayout;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomText = bottomText;
        this.bubbleContainer = bubbleContainer;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.guestLoginButton = guestLoginButton;
        this.loadingText = loadingText;
        this.loginLayout = loginLayout;
        this.loginLoadingView = loginLoadingView;
        this.privacyPolicyText = privacyPolicyText;
        this.userAgreementText = userAgreementText;
    }

    /**
     * With attachToRoot true the inflated view is added to parent, as LayoutInflater does.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // Supplies DataBindingUtil.getDefaultComponent() as the component and forwards to the four-argument overload.
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still reached on every call, because the three-argument overload routes through it.
     */
    @Deprecated
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component)
    {
        // The cast throws ClassCastException if the binding made for this layout id is not a
        // DialogBinding, so the id must stay paired with this class.
        return (DialogBinding)ViewDataBinding.inflateInternal(inflater, 0x7f0d0087, parent, attachToRoot, component);
    }
}
