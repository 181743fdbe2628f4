/*
 * Abstract binding base whose constructor accepts a container, a loading indicator, two images and
 * three texts, but passes only the root and local field count on to ViewDataBinding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ProgressBaseBinding2 extends ViewDataBinding {

    /**
     * None of the views is stored, so subclasses must keep their own references if they need them.
     */
    protected ProgressBaseBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AVLoadingIndicatorView loadingIndicator, TextView statusText, ConstraintLayout contentLayout, ImageView icon, ImageView secondIcon, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
    }
}
