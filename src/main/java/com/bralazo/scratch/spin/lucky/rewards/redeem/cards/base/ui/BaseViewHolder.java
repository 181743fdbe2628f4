/*
 * Generic row holder that keeps the row's data binding, the context of its root view, and the
 * current item given through setItem, on top of the adapter library's holder.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;


public abstract class BaseViewHolder<D, V extends ViewDataBinding> extends com.chad.library.adapter.base.BaseViewHolder {
    protected V binding;
    protected D item;
    protected Context context;

    public BaseViewHolder(V binder) {
        super(binder.getRoot());
        binding = binder;
        context = itemView.getContext();
    }

    public void setItem(D item) {
        this.item = item;
    }
}
