package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemExchangeTitleBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.holder.ExchangeTitleViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;

public class ExchangeTitleAdapter extends BaseQuickAdapter<ExchangeRewardsModel, ExchangeTitleViewHolder> {

    private String label;

    public ExchangeTitleAdapter() {
        super(null);
    }

    /**
     * Set this before holders are created; holders that already exist keep the value they were
     * given.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected ExchangeTitleViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ExchangeTitleViewHolder holder = new ExchangeTitleViewHolder(ItemExchangeTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The label is read only when a holder is created, not on each bind, so a later setLabel
        // reaches only new holders.
        holder.setImageUrl(label);
        return holder;
    }

    @Override
    protected void convert(ExchangeTitleViewHolder holder, ExchangeRewardsModel model) {
        holder.bindItem(model);
    }

}
