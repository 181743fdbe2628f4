/*
 * Holds notification counts and reminder times, which Gson fills from the key on each field; only
 * the two counts have getters.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NotificationConfig implements Serializable {
    /**
     * A primitive int stays 0 when its key is missing from the JSON.
     */
    @SerializedName("scratch_card_count")
    private int scratchCount;
    @SerializedName("slot_count")
    private int slotCount;
    /**
     * Each reminder keeps its hour and minute as separate ints. No range check is applied here, so
     * the values are exactly as configured.
     */
    @SerializedName("recall_new_time_hour")
    private int hour;
    @SerializedName("recall_new_time_minute")
    private int minute;
    @SerializedName("bonus_hour")
    private int bonusHour;
    @SerializedName("bonus_minute")
    private int bonusMinute;
    @SerializedName("lotto_hour")
    private int lottoHour;
    @SerializedName("lotto_minute")
    private int lottoMinute;

    public int getScratchCount() {
        return scratchCount;
    }

    public int getSlotCount() {
        return slotCount;
    }

    @Override
    public String toString() {
        return "NotificationConfig{" +
                "scratchCount=" + scratchCount +
                ", slotCount=" + slotCount +
                ", hour=" + hour +
                ", minute=" + minute +
                ", bonusHour=" + bonusHour +
                ", bonusMinute=" + bonusMinute +
                ", lottoHour=" + lottoHour +
                ", lottoMinute=" + lottoMinute +
                '}';
    }
}
