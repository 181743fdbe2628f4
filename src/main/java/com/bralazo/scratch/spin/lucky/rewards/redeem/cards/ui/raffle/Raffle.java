/*
 * Holds one pending draw of a given type, its count and the time it becomes due; the compareTo
 * order puts earlier raffleTime values first when raffles are sorted.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle;

import java.io.Serializable;

public class Raffle implements Serializable, Comparable<Raffle> {

    // 抽奖类型
    private int type;
    // 抽奖次数
    private int count;
    // 抽奖时间
    private long raffleTime;

    public Raffle(int type) {
        this.type = type;
        // A new raffle starts as a single draw until setCount changes it.
        count = 1;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public long getRaffleTime() {
        return raffleTime;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Raffle{" +
                "type=" + type +
                ", count=" + count +
                ", raffleTime=" + raffleTime +
                '}';
    }

    public void setRaffleTime(long time) {
        this.raffleTime = time;
    }

    @Override
    public int compareTo(Raffle obj) {
        // Gives -1 when obj is later, so this raffle sorts first; for example, this at 100 and obj
        // at 200 gives -1. Equal times give 1.
        return obj.getRaffleTime() - getRaffleTime() > 0L ? -1 : 1;
    }
}
