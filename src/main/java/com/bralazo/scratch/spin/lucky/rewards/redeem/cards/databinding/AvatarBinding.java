/*
 * Abstract data binding base that exposes a round avatar image and a name text as final fields,
 * filled once by a generated subclass through the protected constructor. Both inflate overloads
 * build the view tree from the same layout resource and return it already cast to this type, so
 * callers use the two fields instead of looking views up.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.RoundImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    public final RoundImageView avatarImage;
    public final TextView nameText;

    protected AvatarBinding(Object obj, View view, int index, ImageView imageView, RoundImageView roundImageView, TextView textView) {
        super(obj, view, index);
        this.avatarImage = roundImageView;
        this.nameText = textView;
    }

    /**
     * Passes the default binding component from DataBindingUtil, so callers need not supply one;
     * attachToParent decides whether the new root is added to groupView.
     */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup groupView, boolean attachToParent) {
        return inflate(inflater, groupView, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup groupView, boolean attachToParent, Object obj) {
        return (AvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_cash, groupView, attachToParent, obj);
    }
}
