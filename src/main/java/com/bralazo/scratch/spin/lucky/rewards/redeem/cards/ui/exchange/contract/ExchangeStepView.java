/*
 * Presenter contract bound to an ExchangeDetailView that shows a numbered exchange step.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.Presenter;

public interface ExchangeStepView extends Presenter<ExchangeDetailView> {
    void showStep(int step);
}
