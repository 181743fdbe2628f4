/*
 * Abstract binding base whose constructor hands the root view and local field count to
 * ViewDataBinding and keeps no reference to the icon view it is given.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding2 extends ViewDataBinding {
    protected IconBaseBinding2(Object bindingComponent, View root, int localFieldCount, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
     }
}
