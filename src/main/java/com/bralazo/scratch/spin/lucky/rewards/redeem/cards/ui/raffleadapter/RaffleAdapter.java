/*
 * Binds each RaffleTier to one row of the given layout using BaseQuickAdapter. In convert, the
 * row's view with id raffle must be a RaffleItemView, and it receives the tier plus this adapter
 * to do its own drawing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget.RaffleItemView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;

import java.util.List;

public class RaffleAdapter extends BaseQuickAdapter<RaffleTier, BaseViewHolder> {

    public RaffleAdapter(int layoutResId, List<RaffleTier> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaffleTier item) {

        RaffleItemView root = helper.getView(R.id.raffle);

        root.bind(item, this);
    }
}
