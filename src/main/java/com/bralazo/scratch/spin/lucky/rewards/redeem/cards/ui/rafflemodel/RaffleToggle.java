/*
 * Holds one boolean, readable through isActive, that cannot change after construction.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

public class RaffleToggle {

    private boolean active;

    public RaffleToggle(boolean active) {

        this.active = active;
    }

    public boolean isActive() {

        return active;
    }
}
