/*
 * Holds ten view fields for one inflated layout, filled by the protected constructor from thirteen
 * view arguments. Callers create it through inflate: the three-argument form supplies the default
 * component and forwards to the deprecated four-argument form. That form inflates a fixed layout
 * id with ViewDataBinding.inflateInternal and casts the result to ItemRowBinding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding
{

    public final ImageView iconImage;
    public final ImageView cardImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * timeText is the only AppCompatTextView; the other text fields are plain TextViews.
     */
    public final AppCompatTextView timeText;
    public final TextView dateText;
    public final TextView cancelText;
    /**
     * avatarImage, nameText and scoreText are the last three arguments, stored in that order.
     */
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView scoreText;

    /**
     * Thirteen views arrive; backgroundImage, frameImage and statusText get no field.
     */
    protected ItemRowBinding(Object bindingComponent, View view, int i, ImageView backgroundImage, ImageView iconImage, ImageView frameImage, ImageView cardImage, TextView titleText, TextView subtitleText, AppCompatTextView timeText, TextView dateText, TextView statusText, TextView cancelText, android.widget.ImageView avatarImage, android.widget.TextView nameText, android.widget.TextView scoreText)
    {
        super(bindingComponent, view, i);
        this.iconImage = iconImage;
        this.cardImage = cardImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.cancelText = cancelText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.scoreText = scoreText;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // This is the default path, and it supplies DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component)
    {
        // parent and attachToRoot pass straight through; the cast fails with ClassCastException if
        // the binding made for this layout is not an ItemRowBinding.
        return (ItemRowBinding)ViewDataBinding.inflateInternal(inflater, 0x7f0d00a4, parent, attachToRoot, component);
    }


}
