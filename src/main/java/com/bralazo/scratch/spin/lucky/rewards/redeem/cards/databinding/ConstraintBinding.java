/*
 * Abstract data binding base that keeps only the ConstraintLayout argument of its constructor, as
 * the public rootLayout field.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The third view argument must be the ConstraintLayout; index goes to ViewDataBinding, which
     * sizes its list of observed local fields from it.
     */
    protected ConstraintBinding(Object obj, View view, int index, AVLoadingIndicatorView aVLoadingIndicatorView, ImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        super(obj, view, index);
        this.rootLayout = constraintLayout;
    }
}
