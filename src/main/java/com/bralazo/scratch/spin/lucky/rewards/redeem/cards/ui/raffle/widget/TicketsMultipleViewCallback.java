/*
 * String consumer that runs the base NoOpConsumer handling, then opens the count picker on its
 * TicketsMultipleView; the received string is not used here.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;

class TicketsMultipleViewCallback extends NoOpConsumer<String> {
    final TicketsMultipleView multipleView;

    TicketsMultipleViewCallback(TicketsMultipleView multipleView) {
        this.multipleView = multipleView;
    }

    @Override
    public void accept(String s) {
        super.accept(s);
        multipleView.openCountPicker();
    }
}
