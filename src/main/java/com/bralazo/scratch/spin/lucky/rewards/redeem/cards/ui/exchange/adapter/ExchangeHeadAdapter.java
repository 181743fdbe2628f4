package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.api.model.ExchangeHeadItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemExchangeHeadBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.holder.ExchangeHeadViewHolder;

/**
 * Binds each ExchangeHeadItem to its holder; it is constructed with null data and has no method of
 * its own to add items.
 */
public class ExchangeHeadAdapter extends BaseQuickAdapter<ExchangeHeadItem, ExchangeHeadViewHolder> {

    public ExchangeHeadAdapter() {
        super(null);
    }

    @Override
    protected void convert(ExchangeHeadViewHolder viewHolder, ExchangeHeadItem step) {
        viewHolder.bindItem(step);
    }

    @Override
    protected ExchangeHeadViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the row is not attached here; its container adds
        // it later.
        return new ExchangeHeadViewHolder(ItemExchangeHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
