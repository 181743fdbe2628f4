/*
 * Recycler adapter that shows ExchangeRewardsModel items through ExchangeItemBinder holders,
 * passing one shared label to every holder as its image URL.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders.ExchangeItemBinder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;

public class ExchangeTitleAdapter extends BaseQuickAdapter<ExchangeRewardsModel, ExchangeItemBinder> {

    private String label;

    public ExchangeTitleAdapter() {
        // Starts with null data; items are supplied later through the base adapter.
        super(null);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected ExchangeItemBinder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ExchangeItemBinder holder = new ExchangeItemBinder(ExchangeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The label is read only when a holder is created, so it is null if setLabel was never
        // called, and a later setLabel does not reach holders already made.
        holder.setImageUrl(label);
        return holder;
    }

    @Override
    protected void convert(ExchangeItemBinder holder, ExchangeRewardsModel model) {
        holder.setItem(model);
    }

}
