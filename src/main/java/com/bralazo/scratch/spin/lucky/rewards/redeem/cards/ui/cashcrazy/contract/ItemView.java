package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashPutWdResponse;

public interface ItemView extends ContextProvider {

    void onEmpty();

    void showList(CashPutWdResponse response);

    void onError();

    void onShow();

    void onRefresh();

}
