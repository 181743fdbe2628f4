/*
 * Keeps only two of the twelve views StatusBinding hands in: leftIcon, the second argument, and
 * messageText, the eighth. The rest, including the ConstraintLayout, backText and the
 * AppCompatTextViews, fill their argument slots but get no field.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final TextView messageText;

    protected StatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, ImageView leftIcon, ImageView imageView4, ImageView imageView5, ImageView imageView7
        , ImageView imageView9, AppCompatTextView appCompatTextView11, TextView messageText, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15
        , TextView backText, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.messageText = messageText;
    }
}
