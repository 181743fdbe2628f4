/*
 * Callbacks a ListView presenter drives: request start, end and failure, an empty result, and
 * showList with a CashInviteeResponse; BoostListPage implements them.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashInviteeResponse;

public interface ListView extends ContextProvider {

    void onRequestEnd();

    void showList(CashInviteeResponse response);

    void onRequestStart();

    void onRequestFailed();

    void onNoData();

}
