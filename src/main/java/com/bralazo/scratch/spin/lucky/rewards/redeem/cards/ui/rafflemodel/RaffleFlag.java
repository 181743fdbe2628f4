/*
 * Holds one boolean that is set at construction and can only be read afterwards.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

public class RaffleFlag {

    private boolean flag;

    public RaffleFlag(boolean flag) {

        this.flag = flag;
    }

    public boolean isFlag() {

        return flag;
    }
}
