/*
 * Abstract binding base that takes a description, two images and two texts from a subclass and
 * exposes only primaryText and secondaryText as public fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The texts are the last two parameters, after the description and both images, so subclasses
     * have to pass them in that order.
     */
    protected TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView description, ImageView iconImage, ImageView iconImage2, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
