/*
 * Holds per-user scratch state: a golden freeze start time, a scratch count and a scratch used
 * time, read by Gson from JSON and changeable through setters after parsing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserDataModel implements Serializable {
    
    @SerializedName("golden_freeze_start_time")
    private long goldenFreezeStartTime;
    @SerializedName("scratch_count")
    private int scratchCount;
    /**
     * Both times are longs; the code here does not fix their unit or epoch, so callers must agree
     * on one when setting them.
     */
    @SerializedName("scratch_used_time")
    private long scratchUsedTime;
    
    public void setScratchCount(int scratchCount) {
        this.scratchCount = scratchCount;
    }
    
    public int getScratchCount() {
        return scratchCount;
    }
    
    public long getScratchUsedTime() {
        return scratchUsedTime;
    }
    
    @Override
    public String toString() {
        return "UserDataModel{" +
                "goldenFreezeStartTime=" + goldenFreezeStartTime +
                ", scratchUsedTime=" + scratchUsedTime +
                ", scratchCount=" + scratchCount +
                '}';
    }
    
    public long getGoldenFreezeStartTime() {
        return goldenFreezeStartTime;
    }
    
    public void setScratchUsedTime(long scratchUsedTime) {
        this.scratchUsedTime = scratchUsedTime;
    }
    
    public void setGoldenFreezeStartTime(long goldenFreezeStartTime) {
        this.goldenFreezeStartTime = goldenFreezeStartTime;
    }
}
