/*
 * Abstract data binding base whose constructor accepts a button, three images and two texts but
 * hands only the component, root view and index on to ViewDataBinding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    protected ButtonBinding(Object obj, View view, int index, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2) {
        super(obj, view, index);
    }
}
