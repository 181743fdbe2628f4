/*
 * Carries an enabled flag, a count and a ticket-ready flag, all fixed at construction; isFree
 * returns the ticket-ready value passed to the constructor.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

public class RaffleStatus {

    private int count;
    private boolean ticketReady;
    private boolean enabled;

    public RaffleStatus(boolean enabled, int count, boolean ticketReady) {

        this.enabled = enabled;
        this.count = count;
        this.ticketReady = ticketReady;
    }

    public boolean isEnabled() {

        return enabled;
    }

    public int getCount() {

        return count;
    }

    public boolean isFree() {

        return ticketReady;
    }
}
