/*
 * Holds eleven fields for one inflated layout, two of which, contentLayout and footerInclude, are
 * nested bindings rather than views. The protected constructor copies the arguments it keeps and
 * registers each nested binding with setContainedBinding as soon as its field is set. The rest,
 * including the RecyclerView and the custom banner and user views, are plain references.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget.LeaderboardBanner;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget.LeaderboardUserView;

public abstract class LeaderboardBinding extends ViewDataBinding
{

    public final LeaderboardFooterBinding footerInclude;
    public final AppCompatTextView infoText;
    /**
     * headerInclude has the type LeaderboardUserView, a view class, and is not passed to
     * setContainedBinding.
     */
    public final LeaderboardUserView headerInclude;
    /**
     * contentLayout is typed as the binding AnimationBindingBase and is the first one the
     * constructor registers as contained.
     */
    public final AnimationBindingBase contentLayout;
    public final TextView rankText;
    /**
     * centerLayout is a RecyclerView; this class sets no adapter on it.
     */
    public final RecyclerView centerLayout;
    public final LeaderboardBanner bottomLayout;
    public final ConstraintLayout titleLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final ConstraintLayout backLayout;
    /**
     * Takes thirteen view arguments and keeps eleven. cardImage and rightImage get no field.
     */
    protected LeaderboardBinding(Object bindingComponent, View view, int i, LeaderboardBanner bottomLayout, TextView titleText, ConstraintLayout titleLayout, AnimationBindingBase contentLayout, LeaderboardFooterBinding footerInclude, RecyclerView centerLayout, ImageView cardImage, LeaderboardUserView headerInclude, ImageView rightImage, ConstraintLayout backLayout, TextView rankText, AppCompatTextView infoText, TextView dateText)
    {
        super(bindingComponent, view, i);
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        // Each nested binding is handed to setContainedBinding() right after its field is set; plain
        // views such as centerLayout are not.
        setContainedBinding(this.contentLayout);
        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);
        this.centerLayout = centerLayout;
        this.headerInclude = headerInclude;
        this.rankText = rankText;
        this.infoText = infoText;
        this.dateText = dateText;
        this.backLayout = backLayout;
    }

}
