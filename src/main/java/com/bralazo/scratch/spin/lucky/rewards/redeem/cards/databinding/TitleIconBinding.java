/*
 * Abstract data binding base that keeps a label text and a badge image as final fields; of the two
 * image arguments, the first becomes badgeImage.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {

    public final ImageView badgeImage;
    public final TextView labelText;

    protected TitleIconBinding(Object obj, View view, int index, TextView textView, ImageView imageView, ImageView imageView2) {
        super(obj, view, index);
        this.labelText = textView;
        this.badgeImage = imageView;
    }
}
