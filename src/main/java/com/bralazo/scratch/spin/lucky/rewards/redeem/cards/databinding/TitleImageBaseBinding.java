/*
 * Abstract binding base that receives a title, two images and two secondary texts from a subclass,
 * but keeps only titleText and iconImage as public fields.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * firstImage, secondTitle and secondDes are accepted for parameter order only, so subclasses
     * must keep their own references if they need those views.
     */
    protected TitleImageBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView firstImage, ImageView iconImage, TextView secondTitle, TextView secondDes) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
