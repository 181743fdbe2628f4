/*
 * String consumer that runs the base NoOpConsumer handling, then calls goBack on its
 * TicketsResultView; the claim flow schedules it after a granted reward.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;

class TicketsResultViewCallback extends NoOpConsumer<String> {
    final TicketsResultView resultView;

    TicketsResultViewCallback(TicketsResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void accept(String s) {
        super.accept(s);
        resultView.goBack();
    }
}
