/*
 * Works out today's money limit from a list of daily limits. The day index counts the whole days
 * between a start time and TimeManager's current time. The start is the first-cash time from
 * SettingsStore, or the user's creation time when that value is 0. Once the index runs past the
 * list, the last entry plus a per-day step is returned, both passed through Availability.convert.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import android.text.format.DateUtils;
import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import java.io.Serializable;
import java.util.Arrays;

public class MoneyLimitConfig implements Serializable {
    @SerializedName("limits")
    private float[] limits;

    public float currentLimit() {
        long start = UserStorage.getUser().getCreateTime();
        long lessStart = SettingsStore.getFirstCashTimeMillis();
        // A stored value of 0 keeps the account creation time as the start.
        if (lessStart != 0){
            start = lessStart;
        }
        // Integer division floors to whole days, so 36 hours after the start gives day 1 and
        // limits[1].
        int days = (int) ((TimeManager.getInstance().getCurrentTime() - start) / DateUtils.DAY_IN_MILLIS);
        // When days equals limits.length, the formula below adds one step. With three limits, day
        // 3 gives convert(0.1f) plus convert(limits[2]).
        if (days<limits.length){
            try {
                return Availability.convert(limits[days]);
            }catch (Exception e){
                return (days-limits.length+1)*Availability.convert(0.1f)+Availability.convert(limits[limits.length-1]);
            }
        }
        // Past the configured days the limit grows by 0.1 per extra day
        return (days-limits.length+1)*Availability.convert(0.1f)+Availability.convert(limits[limits.length-1]);
    }

    @Override
    public String toString() {
        return "MoneyLimit{" +
                "limits=" + Arrays.toString(limits) +
                '}';
    }
}
