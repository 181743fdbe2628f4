/*
 * Recycler adapter that lists NewExchangeRewardsModel groups, each bound through an
 * ExchangeGroupBinder on the exchange group layout. An optional OnExchangeItemListener is handed
 * to each holder as it is created, and binding just passes the model to the holder.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeGroupBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders.ExchangeGroupBinder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.listener.OnExchangeItemListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.NewExchangeRewardsModel;

public class ExchangeItemAdapter extends BaseQuickAdapter<NewExchangeRewardsModel, ExchangeGroupBinder> {

    private OnExchangeItemListener listener;

    public ExchangeItemAdapter() {
        // Starts with null data, so items must be supplied later through the base adapter.
        super(null);
    }

    public void setListener(OnExchangeItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected ExchangeGroupBinder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ExchangeGroupBinder holder =  new ExchangeGroupBinder(ExchangeGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener is read only when a holder is created, so setListener must be called before
        // the first holders exist; holders made earlier keep no listener.
        if (listener != null) {
            holder.setItemListener(listener);
        }
        return holder;
    }

    @Override
    protected void convert(ExchangeGroupBinder holder, NewExchangeRewardsModel model) {
        holder.setItem(model);
    }

}
