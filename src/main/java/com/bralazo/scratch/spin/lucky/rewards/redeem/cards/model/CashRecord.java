/*
 * Holds one cash record with status, money, ct_id and two timestamps; unlike the other models it
 * has no no-argument constructor and can be built in code through its constructor, while status
 * and money can later be changed through setters.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CashRecord implements Serializable {
    
    @SerializedName("status")
    private int status;
    @SerializedName("money")
    private float money;
    @SerializedName("ct_id")
    private int ct_id;
    @SerializedName("apply_ts")
    private long applyTs;
    @SerializedName("wd_ts")
    private long wdTs;
    
    /**
     * Sets every field at once; applyTs and wdTs are not checked against each other, so any order
     * of timestamps is kept as given.
     */
    public CashRecord(int status, float money, int ct_id, long applyTs, long wdTs) {
        this.status = status;
        this.money = money;
        this.ct_id = ct_id;
        this.applyTs = applyTs;
        this.wdTs = wdTs;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public int getCtId() {
        return ct_id;
    }
    
    
    public float getMoney() {
        return money;
    }
    
    public int getStatus() {
        return status;
    }
    
    public long getWdTs() {
        return wdTs;
    }
    
    @Override
    public String toString() {
        return "Data{" +
                "status=" + status +
                ", money=" + money +
                ", ct_id=" + ct_id +
                ", applyTs=" + applyTs +
                ", wdTs=" + wdTs +
                '}';
    }
    
    public void setMoney(float money) {
        this.money = money;
    }
    
    public long getApplyTs() {
        return applyTs;
    }
}
