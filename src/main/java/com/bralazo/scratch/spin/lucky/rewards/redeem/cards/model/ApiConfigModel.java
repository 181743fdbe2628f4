/*
 * Carries a single integer, reward_shield, parsed from JSON by Gson; it stays 0 when the key is
 * absent, and toString prints it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ApiConfigModel implements Serializable {
    
    @SerializedName("reward_shield")
    private int rewardShield;
    
    public int getRewardShield() {
        return rewardShield;
    }
    
    @Override
    public String toString() {
        return "ApiConfigModel{" +
                "rewardShield=" + rewardShield +
                '}';
    }
}
