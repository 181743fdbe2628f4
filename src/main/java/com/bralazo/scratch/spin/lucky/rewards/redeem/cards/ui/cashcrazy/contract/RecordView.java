/*
 * Callbacks a RecordView presenter drives: request start, end and failure, an empty result, and
 * showList, which receives a CashOpenResponse to render.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;

public interface RecordView extends ContextProvider {

    void onRequestEnd();

    void showList(CashOpenResponse response);

    void onRequestStart();

    void onRequestFailed();

    void onNoData();

}
