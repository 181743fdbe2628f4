/*
 * Feeds DailyCoinsModel rows to a RecyclerView through BaseQuickAdapter: each holder is inflated
 * from ItemRowBinding, and convert passes the model to DailyRewardHolder.setItem, which sets every
 * view.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily.rewards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemRowBinding;

public class DailyRewardAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DailyCoinsModel, DailyRewardHolder> {

    public DailyRewardAdapter() {
        super(null);
    }

    @Override
    protected void convert(DailyRewardHolder holder, DailyCoinsModel item) {
        holder.setItem(item);
    }

    @Override
    protected DailyRewardHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DailyRewardHolder holder = new DailyRewardHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Holders are not recycled, so each row binds onto freshly inflated views;
        // DailyRewardHolder.setItem hides views on receive type 2 but never makes them visible
        // again.
        holder.setIsRecyclable(false);
        return holder;
    }
}
