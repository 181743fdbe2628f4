/*
 * Holds an inflated card's frame, inner layout and SVGA animation view as fields. The constructor
 * ignores its cardView argument and stores the other three, two of them under two names each.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class CardFrameBinding extends ViewDataBinding
{

    public final FrameLayout frameLayout;
    public final ConstraintLayout parentLayout;
    public final SVGAImageView imageSvg;
    public final android.widget.FrameLayout containerLayout;
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;

    protected CardFrameBinding(Object bindingComponent, View view, int i, CardView cardView, FrameLayout frameLayout, SVGAImageView imageSvg, ConstraintLayout parentLayout)
    {
        super(bindingComponent, view, i);
        this.frameLayout = frameLayout;
        this.parentLayout = parentLayout;
        this.imageSvg = imageSvg;
        // containerLayout and frameLayout refer to one object, as do svgaImage and imageSvg below.
        this.containerLayout = frameLayout;
        this.svgaImage = imageSvg;
    }

}
