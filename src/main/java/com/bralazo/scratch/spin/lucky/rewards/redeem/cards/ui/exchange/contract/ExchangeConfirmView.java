/*
 * Callbacks a confirm screen implements to confirm, show the order result, show loading or error
 * states, and close; it also supplies a context.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.EmptyResponse;

public interface ExchangeConfirmView extends ContextProvider {
    void confirm();

    void showOrder(EmptyResponse emptyResponse);

    void showLoading();

    void showError();

    void close();
}
