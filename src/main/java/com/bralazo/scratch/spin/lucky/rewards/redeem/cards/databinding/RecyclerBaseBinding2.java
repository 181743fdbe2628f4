/*
 * Abstract binding base that exposes a single RecyclerView, passed in by a subclass such as
 * RecyclerBinding, as the final field listView.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
    public final RecyclerView listView;

    protected RecyclerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
