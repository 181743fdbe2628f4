/*
 * Callback fired when a reward item is chosen, carrying the item and an image URL.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.listener;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;

public interface OnExchangeItemListener {
    void onSelect(ExchangeRewardsModel model, String imgUrl);
}
