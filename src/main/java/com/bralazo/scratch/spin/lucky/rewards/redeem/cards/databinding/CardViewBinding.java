/*
 * Abstract data binding base that exposes an icon and two texts of a card layout as final fields,
 * set once by a generated subclass.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * The parameter named iconImage, not the earlier imageView, becomes the icon field; the first
     * TextView becomes titleText and the second descriptionText.
     */
    protected CardViewBinding(Object obj, View view, int index, CardView cardView, ImageView imageView, ScrollView scrollView, ImageView iconImage, TextView textView, TextView textView2) {
        super(obj, view, index);
        this.iconImage = iconImage;
        this.titleText = textView;
        this.descriptionText = textView2;
    }
}
