/*
 * Holds one set of ad-pacing limits parsed from JSON by Gson, which fills each field from the key
 * named in its SerializedName annotation and leaves 0 for any key that is absent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AdsConfigModel implements Serializable {
    
    /**
     * Marked deprecated and given no getter, so the freeze time is read through the new or old
     * field below instead.
     */
    @SerializedName("closeresult_inter_freeze_time")
    @Deprecated
    private int closeresultInterFreezeTime;
    @SerializedName("closeresult_inter_count_limit")
    private int closeresultInterCountLimit;
    @SerializedName("rv_upper_limit")
    private int rvUpperLimit;
    @SerializedName("rv_change_inter_count")
    private int rvChangeInterCount;
    /**
     * These two field names keep the JSON key spelling, unlike the camel-case fields above, while
     * their getters use camel case; the annotation fixes the key, so renaming a field does not
     * change what it reads.
     */
    @SerializedName("closeresult_inter_freeze_time_new")
    private int closeresult_inter_freeze_time_new;
    @SerializedName("closeresult_inter_freeze_time_old")
    private int closeresult_inter_freeze_time_old;
    
    public int getCloseresultInterCountLimit() {
        return closeresultInterCountLimit;
    }
    
    public int getCloseresultInterFreezeTimeOld() {
        return closeresult_inter_freeze_time_old;
    }
    
    public int getCloseresultInterFreezeTimeNew() {
        return closeresult_inter_freeze_time_new;
    }
    
    public int getRvChangeInterCount() {
        return rvChangeInterCount;
    }
    
    public int getRvUpperLimit() {
        return rvUpperLimit;
    }
    
    @Override
    public String toString() {
        return "AdsConfigModel{" +
                "closeresultInterFreezeTime=" + closeresultInterFreezeTime +
                ", closeresultInterCountLimit=" + closeresultInterCountLimit +
                ", rvUpperLimit=" + rvUpperLimit +
                ", rvChangeInterCount=" + rvChangeInterCount +
                ", closeresult_inter_freeze_time_new=" + closeresult_inter_freeze_time_new +
                ", closeresult_inter_freeze_time_old=" + closeresult_inter_freeze_time_old +
                '}';
    }
}
