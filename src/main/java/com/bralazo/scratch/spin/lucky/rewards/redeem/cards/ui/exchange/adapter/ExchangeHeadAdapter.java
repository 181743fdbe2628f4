package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SimpleTextBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders.RewardRecordBinder;

/**
 * Binds each CashModel to its holder; it is constructed with null data and has no method of
 * its own to add items.
 */
public class ExchangeHeadAdapter extends BaseQuickAdapter<CashModel, RewardRecordBinder> {

    public ExchangeHeadAdapter() {
        super(null);
    }

    @Override
    protected void convert(RewardRecordBinder viewHolder, CashModel step) {
        viewHolder.setItem(step);
    }

    @Override
    protected RewardRecordBinder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the row is not attached here; its container adds
        // it later.
        return new RewardRecordBinder(SimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
