/*
 * Holds one cash entry parsed by Gson: status, account, apply and finish timestamps, amount, a
 * picture URL, and the wd type, coin wd type and coin wd cost. No setters exist, so once parsed an
 * instance does not change; keys absent from the JSON leave 0 or null.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CashModel implements Serializable {
    
    @SerializedName("status")
    private int status;
    @SerializedName("account")
    private String account;
    @SerializedName("apply_ts")
    private long applyTs;
    @SerializedName("finished_ts")
    private long finishedTs;
    /**
     * Amount is a double here, while the other cash models in this package use float for money.
     */
    @SerializedName("amount")
    private double amount;
    /**
     * Read from pay_pic_url; the getter name getUrl does not show that key.
     */
    @SerializedName("pay_pic_url")
    private String url;
    @SerializedName("wd_type")
    private int wdType;
    @SerializedName("coin_wd_type")
    private int coinWdType;
    @SerializedName("coin_wd_cost")
    private int coinWdCost;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("id")
    private int id;
    /**
     * Kept as a raw int; the code here gives its values no meaning, and a missing key reads as 0.
     */
    @SerializedName("reward_flag")
    private int rewardFlag;
    
    public double getAmount() {
        return amount;
    }
    
    public long getApplyTs() {
        return applyTs;
    }
    
    public int getCoinWdCost() {
        return coinWdCost;
    }
    
    public int getCoinWdType() {
        return coinWdType;
    }
    
    public long getFinishedTs() {
        return finishedTs;
    }
    
    public int getId() {
        return id;
    }
    
    public int getStatus() {
        return status;
    }
    
    public String getUrl() {
        return url;
    }
    
    public int getWdType() {
        return wdType;
    }

    public int getRewardFlag() {
        return rewardFlag;
    }
    
    @Override
    public String toString() {
        
        return "CashModel{" +
                "status=" + status +
                ", account='" + account + '\'' +
                ", applyTs=" + applyTs +
                ", finishedTs=" + finishedTs +
                ", amount=" + amount +
                ", wdType=" + wdType +
                ", coinWdType=" + coinWdType +
                ", coinWdCost=" + coinWdCost +
                ", userId=" + userId +
                ", id=" + id +
                '}';
    }
    
}
