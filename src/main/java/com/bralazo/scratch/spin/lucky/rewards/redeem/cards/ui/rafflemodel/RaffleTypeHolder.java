/*
 * Carries one RaffleTier that only the constructor sets and getType exposes; there is no setter.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;

public class RaffleTypeHolder {

    private RaffleTier type;

    public RaffleTypeHolder(RaffleTier type) {

        this.type = type;
    }

    public RaffleTier getType() {

        return type;
    }
}
