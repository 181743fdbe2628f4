/*
 * Callbacks an ItemView presenter drives: request start, end and failure, an empty result, and
 * showList, which receives a CashPutWdResponse to render.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashPutWdResponse;

public interface ItemView extends ContextProvider {

    void onRequestEnd();

    void showList(CashPutWdResponse response);

    void onRequestStart();

    void onRequestFailed();

    void onNoData();

}
