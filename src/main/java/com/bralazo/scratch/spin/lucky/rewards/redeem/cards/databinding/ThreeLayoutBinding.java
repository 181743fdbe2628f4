/*
 * Abstract data binding base whose constructor takes three constraint layouts, two images and a
 * frame, forwarding only the component, root view and index to ViewDataBinding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLayoutBinding extends ViewDataBinding {

    protected ThreeLayoutBinding(Object obj, View view, int index, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, FrameLayout frameLayout) {
        super(obj, view, index);
    }
}
