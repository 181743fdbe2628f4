/*
 * Serializable holder of a reward amount, its daily start time and a doubling flag. The
 * constructor takes the start time first, before the amount.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import java.io.Serializable;

public class RewardState implements Serializable {

    public int rewardValue;
    public long dailyStartTime;
    public boolean doubleReward;

    public RewardState(long dailyStartTime, int rewardValue, boolean doubleReward) {
        this.dailyStartTime = dailyStartTime;
        this.rewardValue = rewardValue;
        this.doubleReward = doubleReward;
    }
}
