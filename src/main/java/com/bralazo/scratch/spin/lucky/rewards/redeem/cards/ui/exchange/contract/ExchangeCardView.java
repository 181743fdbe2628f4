/*
 * Presenter contract bound to an ExchangeConfirmView that displays one card's type, name, value,
 * stock and unit price.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.Presenter;

public interface ExchangeCardView extends Presenter<ExchangeConfirmView> {
    void showCard(int cardType, String cardName, double cardValue, int quantityLeft, int pricePerCard);
}
