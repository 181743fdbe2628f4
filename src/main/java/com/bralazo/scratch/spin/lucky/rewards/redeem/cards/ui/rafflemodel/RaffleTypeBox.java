/*
 * Holds the RaffleTier reference given at construction; getType returns that same reference, and
 * nothing can replace it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;

public class RaffleTypeBox {

    private RaffleTier type;

    public RaffleTypeBox(RaffleTier type) {

        this.type = type;
    }

    public RaffleTier getType() {

        return type;
    }
}
