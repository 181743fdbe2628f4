/*
 * Callbacks a RewardView presenter drives: request start, end and failure, an empty result, and
 * showList with a CashWdResponse; RecordListPage implements them.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashWdResponse;

public interface RewardView extends ContextProvider {

    void onRequestEnd();

    void showList(CashWdResponse response);

    void onRequestStart();

    void onRequestFailed();

    void onNoData();

}
