/*
 * Stores three of its five view arguments as the fields contentLayout, imageIcon and titleText.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding
{

    public final ConstraintLayout contentLayout;
    public final ImageView imageIcon;
    public final TextView titleText;
    protected ItemCardBinding(Object bindingComponent, View view, int i, ConstraintLayout contentLayout, TextView imageIcon, ImageView titleText, ImageView imageWidth, TextView nameText)
    {
        super(bindingComponent, view, i);
        this.contentLayout = contentLayout;
        // imageIcon takes the ImageView parameter named titleText, and titleText takes nameText;
        // the TextView parameter named imageIcon is not stored.
        this.imageIcon = titleText;
        this.titleText = nameText;
    }

}
