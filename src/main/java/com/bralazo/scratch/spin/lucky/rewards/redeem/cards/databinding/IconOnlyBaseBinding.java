/*
 * Abstract binding base that exposes one image view as iconImage, stored by the constructor from
 * whatever view the subclass looked up.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconOnlyBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;

    protected IconOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
