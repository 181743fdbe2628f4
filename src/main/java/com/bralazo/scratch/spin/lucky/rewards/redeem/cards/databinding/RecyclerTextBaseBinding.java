package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with a list. Only listView is stored as a field, also named recyclerView.
 */
public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The list comes first and the text view second.
     */
    protected RecyclerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.recyclerView = listView;
    }
}
