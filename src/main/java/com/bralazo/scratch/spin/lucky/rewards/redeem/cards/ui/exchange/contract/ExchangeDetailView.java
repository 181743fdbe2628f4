/*
 * Callbacks a detail screen implements to confirm, show a cash list response, show loading or
 * empty states, and close; it also supplies a context.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModelListResponse;

public interface ExchangeDetailView extends ContextProvider {
    void confirm();
    void showItem(CashModelListResponse item);
    void showLoading();
    void showEmpty();
    void close2();
}
