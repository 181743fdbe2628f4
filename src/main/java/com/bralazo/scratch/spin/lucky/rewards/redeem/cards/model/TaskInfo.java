/*
 * Gson-mapped, serializable snapshot of one task's progress: current award, maximum, task id and a
 * "ts" long, where only isComplete derives anything from them.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskInfo implements Serializable {
    // 当前的任务进度的值
    @SerializedName("award")
    private int award;
    // 任务最大值
    @SerializedName("award_max")
    private int awardMax;
    // 任务 Id
    @SerializedName("task_id")
    private int taskId;
    @SerializedName("ts")
    private long ts;

    public int getAward() {
        return award;
    }

    public int getAwardMax() {
        return awardMax;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * True once award reaches awardMax, e.g. 5 of 5; a missing award_max leaves 0, so any
     * non-negative award then counts as complete.
     */
    public boolean isComplete() {
        return award >= awardMax;
    }

    @Override
    public String toString() {
        return "TaskInfo{" +
                "award=" + award +
                ", awardMax=" + awardMax +
                ", taskId=" + taskId +
                ", ts=" + ts +
                '}';
    }
}
