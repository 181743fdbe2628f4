/*
 * Adds a money amount and a ret code to the base response; only money has a getter, and both read
 * 0 when their keys are missing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class CashMoneyResponse extends BaseResponse {
    
    @SerializedName("money")
    private float money;
    @SerializedName("ret")
    private int ret;
    
    public float getMoney() {
        return money;
    }
    
    @Override
    public String toString() {
        return "CashInviteeResponse{" +
                "money=" + money +
                ", ret=" + ret +
                '}';
    }
    
}
