package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashWdResponse;

public interface RewardView extends ContextProvider {

    void onEmpty();

    void showList(CashWdResponse response);

    void onError();

    void onShow();

    void onRefresh();

}
