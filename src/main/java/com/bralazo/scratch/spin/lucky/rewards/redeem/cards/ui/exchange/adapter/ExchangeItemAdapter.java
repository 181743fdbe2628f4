package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemExchangeItemBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.holder.ExchangeItemViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.listener.OnExchangeItemListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.NewExchangeRewardsModel;

/**
 * Lists grouped rewards and passes item picks to an OnExchangeItemListener.
 */
public class ExchangeItemAdapter extends BaseQuickAdapter<NewExchangeRewardsModel, ExchangeItemViewHolder> {

    private OnExchangeItemListener listener;

    public ExchangeItemAdapter() {
        super(null);
    }

    /**
     * The listener is attached only when a holder is created, so holders made before this call
     * never receive it.
     */
    public void setListener(OnExchangeItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected ExchangeItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ExchangeItemViewHolder holder =  new ExchangeItemViewHolder(ItemExchangeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // With no listener set, the holder gets none; null is never passed on.
        if (listener != null) {
            holder.setItemListener(listener);
        }
        return holder;
    }

    @Override
    protected void convert(ExchangeItemViewHolder holder, NewExchangeRewardsModel model) {
        holder.bindItem(model);
    }

}
