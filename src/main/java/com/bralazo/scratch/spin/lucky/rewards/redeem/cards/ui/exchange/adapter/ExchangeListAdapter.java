/*
 * Recycler adapter that shows ExchangeRateModel items, each in a CashOutItemBinder built on the
 * avatar layout; the list is supplied at construction.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AvatarBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders.CashOutItemBinder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRateModel;

import java.util.List;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeRateModel, CashOutItemBinder> {

    public ExchangeListAdapter(List<ExchangeRateModel> data) {
        super(data);
    }

    @Override
    protected void convert(CashOutItemBinder viewHolder, ExchangeRateModel item) {
        viewHolder.setItem(item);
    }

    @Override
    protected CashOutItemBinder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row view itself while the
        // parent's layout params still apply.
        return new CashOutItemBinder(AvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
