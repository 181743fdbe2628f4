/*
 * Holds one daily task entry, which DailyCoinsConfig writes to preferences as JSON with Gson and
 * reads back. Field names are the stored keys, so renaming a field leaves it unfilled when older
 * stored lists are read.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import java.io.Serializable;

public class DailyCoinsModel implements Serializable {
    /**
     * Equals the entry's list position in lists built by resetDailyList.
     */
    private int id;
    private int coin;
    /**
     * Starts at 0 from resetDailyList; DailyCoinsConfig sets and checks 2 as the claimed state.
     */
    private int receiveType;
    /**
     * DailyCoinsConfig.incrementProgress keeps this no higher than maxCount.
     */
    private int completeCount;
    private int maxCount;

    public DailyCoinsModel(int id, int coin, int receiveType, int completeCount, int maxCount) {
        this.id = id;
        this.coin = coin;
        this.receiveType = receiveType;
        this.completeCount = completeCount;
        this.maxCount = maxCount;
    }

    public int getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    @Override
    public String toString() {
        return "DailyCoinsModel{" +
                "id=" + id +
                ", coin=" + coin +
                ", receiveType=" + receiveType +
                ", completeCount=" + completeCount +
                ", maxCount=" + maxCount +
                '}';
    }
}
