/*
 * Binds one reward group: its title and a horizontal nested list of its rewards. A new
 * ExchangeTitleAdapter is labelled with the group's image URL. A tap passes the tapped reward and
 * the group title to the listener given through setItemListener, if any.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.binders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeGroupBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.listener.OnExchangeItemListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.NewExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter.ExchangeTitleAdapter;

import java.util.ArrayList;

public class ExchangeGroupBinder extends BaseViewHolder<NewExchangeRewardsModel, ExchangeGroupBinding> {

    private OnExchangeItemListener itemListener;

    public ExchangeGroupBinder(ExchangeGroupBinding view) {
        super(view);
    }

    public void setItemListener(OnExchangeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void setItem(NewExchangeRewardsModel data) {
        super.setItem(data);
        binding.titleText.setText(data.getTitle());


        // A fresh adapter is made on every bind, so no list state carries over when the holder is
        // recycled for another group.
        ExchangeTitleAdapter adapter = new ExchangeTitleAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        adapter.bindToRecyclerView(binding.recyclerView);

        ArrayList<ExchangeRewardsModel> list = data.getData();

        adapter.setLabel(data.getImgUrl());

        adapter.setNewData(list);

        // position indexes the same list that was given to the adapter. itemListener is read at
        // tap time, so a listener set after the bind still gets the tap.
        adapter.setOnItemClickListener((adapter1, view, position) -> {


            if (itemListener != null) {
                ExchangeRewardsModel model = list.get(position);
                itemListener.onSelect(model, data.getTitle());
            }

        });
    }
}
