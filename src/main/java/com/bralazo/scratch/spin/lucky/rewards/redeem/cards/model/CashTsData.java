/*
 * Holds a wd_id, wd_type and create_ts read by Gson from JSON; getters expose the id and type, and
 * any missing key gives 0.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CashTsData implements Serializable {
    
    @SerializedName("wd_id")
    private int wdId;
    @SerializedName("wd_type")
    private int wdType;
    @SerializedName("create_ts")
    private long createTs;
    
    public int getWdId() {
        return wdId;
    }
    
    public int getWdType() {
        return wdType;
    }
    
    @Override
    public String toString() {
        return "CashTsData{" +
                "wdType=" + wdType +
                ", wdId=" + wdId +
                ", createTs=" + createTs +
                '}';
    }
}
