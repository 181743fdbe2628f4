/*
 * Holds one CardResult given at construction and exposes it through a getter with no setter.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;

public class RewardHolder {
    private CardResult reward;

    public RewardHolder(CardResult reward) {
        this.reward = reward;
    }

    public CardResult getReward() {
        return reward;
    }
}
