/*
 * Abstract data binding base holding final references to a screen's layouts, list, loading
 * indicator, SVGA view and texts, plus one nested DrawableBinding for an included layout. A
 * generated subclass must pass the views in constructor order, and the nested binding is
 * registered as contained under this one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LeaderboardFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout container;
    public final AVLoadingIndicatorView loadingIndicator;
    public final RecyclerView recyclerView;
    public final SVGAImageView svgaImage;
    public final TextView subtitleText;
    public final AppCompatTextView titleText;
    public final TextView valueText;
    public final DrawableBinding includeBinding;

    protected LeaderboardFragmentBinding(Object obj, View view, int index, AVLoadingIndicatorView avLoadingIndicator, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, SVGAImageView sVGAImageView, RecyclerView recyclerView, DrawableBinding drawableBinding, TextView textView, AppCompatTextView textView2, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, index);
        this.loadingIndicator = avLoadingIndicator;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.svgaImage = sVGAImageView;
        this.recyclerView = recyclerView;
        this.includeBinding = drawableBinding;
        // Registering the include makes its rebind requests go through this binding, so both are
        // scheduled together; it has to follow the assignment, since it is passed the field.
        setContainedBinding(this.includeBinding);
        this.subtitleText = textView;
        this.titleText = textView2;
        this.valueText = textView3;
        this.container = frameLayout;
    }
}
