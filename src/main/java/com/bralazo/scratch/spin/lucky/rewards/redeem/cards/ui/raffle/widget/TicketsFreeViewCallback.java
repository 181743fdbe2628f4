/*
 * String consumer that runs the base NoOpConsumer handling, then opens the ticket picker on its
 * TicketsFreeView; the string itself is ignored here.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;

class TicketsFreeViewCallback extends NoOpConsumer<String> {
    final TicketsFreeView freeView;

    TicketsFreeViewCallback(TicketsFreeView freeView) {
        this.freeView = freeView;
    }

    @Override
    public void accept(String s) {
        super.accept(s);
        freeView.openTicketPicker();
    }
}
