/*
 * Keeps final references to the views of one screen, handed in by a binding subclass; it declares
 * no inflate helpers, variables or binding logic of its own. The constructor passes the root view
 * and local field count up to ViewDataBinding, then copies 27 of its 32 view arguments into public
 * fields that callers read directly instead of looking views up.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.BigRewardCountDownView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.DailyCashTaskRewardView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view; callers hold
 * it by this type to reach the fields below.
 */
public abstract class DailyCashTaskBaseBinding extends ViewDataBinding {

    public final AVLoadingIndicatorView loadingIndicator;
    public final AVLoadingIndicatorView applyLoading;
    /**
     * Exposed as countDownView, although the constructor argument that fills it is named
     * bigRewardView.
     */
    public final BigRewardCountDownView countDownView;
    public final ConstraintLayout applyingLayout;
    public final ConstraintLayout successLayout;
    public final DailyCashTaskRewardView rewardView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final FrameLayout footerFrame;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView noticeText;
    public final TextView statusText;
    public final TextView buttonText;
    public final TextView hintText;
    public final TextView detailText;
    public final TextView tipText;
    public final TextView footerText;
    public final TextView extraText;

    /**
     * Views are matched by position, not by name, so a subclass must pass all 32 in exactly this
     * order; constraintLayout2, constraintLayout3, imageView7, textView11 and leadText take their
     * slots but no field keeps them. Swapping two arguments of the same type, such as two
     * TextViews, still compiles but points a field at the wrong view.
     */
    protected DailyCashTaskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AVLoadingIndicatorView loadingIndicator, AVLoadingIndicatorView applyLoading, BigRewardCountDownView bigRewardView
        , ConstraintLayout applyingLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout successLayout
        , DailyCashTaskRewardView rewardView, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour
        , ImageView iconFive, ImageView imageView7, ProgressBar progressBar, FrameLayout contentFrame, RecyclerView recyclerView
        , FrameLayout footerFrame, TextView titleText, TextView subtitleText, TextView amountText, TextView labelText
        , TextView textView11, TextView noticeText, TextView leadText, TextView statusText, TextView buttonText
        , TextView hintText, TextView detailText, TextView tipText, TextView footerText, TextView extraText) {
        // ViewDataBinding is set up first; _localFieldCount sizes the slots it keeps for observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.applyLoading = applyLoading;
        this.countDownView = bigRewardView;
        this.applyingLayout = applyingLayout;
        // Filled from the seventh argument, which comes after the two ConstraintLayouts that have
        // no field, not from the fifth.
        this.successLayout = successLayout;
        this.rewardView = rewardView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.footerFrame = footerFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.noticeText = noticeText;
        this.statusText = statusText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

}
