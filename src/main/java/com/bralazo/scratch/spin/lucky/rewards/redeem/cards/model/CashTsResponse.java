/*
 * Adds to the base response a money value, a total_money value and a ct_id, each with a getter;
 * missing keys read as 0, so a zero total cannot be told apart from an absent one.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class CashTsResponse extends BaseResponse {
    
    @SerializedName("money")
    private float money;
    @SerializedName("total_money")
    private float totalMoney;
    @SerializedName("ct_id")
    private int ctId;
    
    public int getCtId() {
        return ctId;
    }
    
    public float getMoney() {
        return money;
    }
    
    public float getTotalMoney() {
        return totalMoney;
    }
    
    @Override
    public String toString() {
        return "CashTsResponse{" +
                "money=" + money +
                ", totalMoney=" + totalMoney +
                ", ctId=" + ctId +
                '}';
    }
}
