/*
 * Describes a cash task parsed by Gson: state, status, money, days, a task timestamp, an ac_id,
 * start and end times, and an extra payload whose type is the generic parameter. The extra payload
 * only parses into a specific class when Gson is given the full parameterized type, such as
 * through a TypeToken.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CashTaskInfoV2<D extends Serializable> implements Serializable {
    
    
    @SerializedName("state")
    private int taskState;
    @SerializedName("status")
    private int status;
    @SerializedName("money")
    private float money;
    @SerializedName("days")
    private int days;
    /**
     * task_ts is an int while start_time and end_time are longs, so it holds a smaller range than
     * the other time fields.
     */
    @SerializedName("task_ts")
    private int taskTs;
    @SerializedName("ac_id")
    private int acId;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("extra")
    private D extra;
    
    /**
     * Sets only status, money and days, leaving the other numbers at 0 and extra null.
     */
    public CashTaskInfoV2(int status, float money, int days) {
        this.status = status;
        this.money = money;
        this.days = days;
    }
    
    public int getAcId() {
        return acId;
    }
    
    public int getDays() {
        return days;
    }
    
    public long getEndTime() {
        return endTime;
    }
    
    public D getExtra() {
        return extra;
    }
    
    public float getMoney() {
        return money;
    }
    
    public int getStatus() {
        return status;
    }
    
    public int getTaskState() {
        return taskState;
    }
    
    public int getTaskTs() {
        return taskTs;
    }
    
    @Override
    public String toString() {
        return "CashTaskInfoV2{" +
                "taskState=" + taskState +
                ", status=" + status +
                ", money=" + money +
                ", days=" + days +
                ", taskTs=" + taskTs +
                ", acId=" + acId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", extra=" + extra +
                '}';
    }
}
