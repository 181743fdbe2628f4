/*
 * Keeps raffle state in the default MMKV store through static methods, keyed by an int type whose
 * values 0 to 3 pair with hourly, daily, weekly and monthly keys and reset times. drawReward takes
 * the type's next reset time, and saveReward merges the draw into a JSON list stored per type,
 * which loadRewards and removeReward read back. Separate keys track a once-per-day free draw per
 * type and a daily draw counter. Other helpers pick a random tier, decide on a bonus and build
 * display lists from ItemSource entries.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.RaffleTier;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.StringPair;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ItemSource;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RaffleManager {

    /**
     * Each of these four keys stores the JSON list of saved Raffle records for one type;
     * getRecordKey maps 1, 2 and 3 to day, week and month, and any other value to the hour key.
     */
    private static final String KEY_RECORD_HOUR = "KEY_RAFFLE_HOUR";
    private static final String KEY_RECORD_DAY = "KEY_RAFFLE_DAY";
    private static final String KEY_RECORD_WEEK = "KEY_RAFFLE_WEEK";
    private static final String KEY_RECORD_MONTH = "KEY_RAFFLE_MONTH";

    /**
     * These keys hold the time of the last free draw for each type, with the suffix matching the
     * type number; canDrawFree compares the stored time with the current time.
     */
    private static final String KEY_FREE_HOUR_LAST = "KEY_RAFFLE_DAILY_FREE_LAST_0";
    private static final String KEY_FREE_DAY_LAST = "KEY_RAFFLE_DAILY_FREE_LAST_1";
    private static final String KEY_FREE_WEEK_LAST = "KEY_RAFFLE_DAILY_FREE_LAST_2";
    private static final String KEY_FREE_MONTH_LAST = "KEY_RAFFLE_DAILY_FREE_LAST_3";

    private static final String KEY_TIPS_TIME = "KEY_TIPS_TIME";

    /**
     * KEY_LAST and KEY_COUNT together form the daily counter: the time of the latest counted
     * raffle and how many raffles were counted on that day.
     */
    private static final String KEY_LAST = "KEY_RAFFLE_LAST_TIME";

    private static final String KEY_COUNT = "KEY_RAFFLE_TODAY_COUNT";

    /**
     * Counts one more raffle for today. If the stored last time falls on a different day than now,
     * the count first drops to 0; then it is incremented and the last time is stamped. Example: a
     * count of 5 stamped yesterday becomes 1, while a count of 3 stamped earlier today becomes 4.
     * The stamp must come after the day check so that the check still sees the previous raffle.
     */
    public static void resetDailyCount() {

        long now = TimeManager.getInstance().getCurrentTime();

        long last = getLastRaffleTime();

        if (!DateUtil.isSameDay(now, last)) {

            saveTodayCount(0);
        }

        int count = getTodayCount();

        count++;

        saveTodayCount(count);

        saveLastRaffleTime();
    }

    /**
     * Returns 0 when no raffle has been counted yet.
     */
    private static long getLastRaffleTime() {

        MMKV kv = MMKV.defaultMMKV();

        return kv.getLong(KEY_LAST, 0);
    }

    /**
     * Returns the count for the day of the last stamp, or 0 if nothing is stored. Reading does not
     * reset it, so after a day change it still returns the old day's count until resetDailyCount
     * runs.
     */
    public static int getTodayCount() {

        MMKV kv = MMKV.defaultMMKV();

        return kv.getInt(KEY_COUNT, 0);
    }

    private static void saveLastRaffleTime() {

        MMKV kv = MMKV.defaultMMKV();

        long now = TimeManager.getInstance().getCurrentTime();

        kv.putLong(KEY_LAST, now);
    }

    private static void saveTodayCount(int count) {

        MMKV kv = MMKV.defaultMMKV();

        kv.putInt(KEY_COUNT, count);
    }

    /**
     * A free draw is allowed once the stored last-free time falls on a different calendar day than
     * now, as judged by DateUtil.isSameDay. The same day test applies to every type, and
     * markFreeDrawn must be called after a draw to close the window again.
     */
    public static boolean canDrawFree(int type) {

        long last = getFreeLastTime(type);

        long now = TimeManager.getInstance().getCurrentTime();

        return !DateUtil.isSameDay(last, now);
    }

    /**
     * Returns 0 if no free draw has been recorded for this type.
     */
    public static long getFreeLastTime(int type) {

        String key = getFreeKey(type);

        MMKV kv = MMKV.defaultMMKV();

        return kv.getLong(key, 0);
    }

    /**
     * Types 1 to 3 each get their own key; 0 and any other value share the hour key.
     */
    private static String getFreeKey(int type) {

        switch (type) {

            case 1: return KEY_FREE_DAY_LAST;

            case 2: return KEY_FREE_WEEK_LAST;

            case 3: return KEY_FREE_MONTH_LAST;
        }

        return KEY_FREE_HOUR_LAST;
    }

    /**
     * Stamps the current time under the type's free key, so canDrawFree returns false until the
     * day changes.
     */
    public static void markFreeDrawn(int type) {

        String key = getFreeKey(type);

        MMKV kv = MMKV.defaultMMKV();

        long now = TimeManager.getInstance().getCurrentTime();

        kv.putLong(key, now);
    }

    /**
     * Maps types 0 to 3 to a ticket colour label; any other value yields an empty string.
     */
    public static String getTierLabel(int type) {

        switch (type) {

            case 0: return ResourceUtils.getString(R.string.raffle_ticket_pink);

            case 1: return ResourceUtils.getString(R.string.raffle_ticket_purple);

            case 2: return ResourceUtils.getString(R.string.raffle_ticket_blue);

            case 3: return ResourceUtils.getString(R.string.raffle_ticket_orange);
        }

        return "";
    }

    /**
     * Math.random returns a value in [0, 1), so each tier gets roughly a quarter of the draws.
     * Boundary values go to the lower tier: 0.25 gives 0, and 0.6 gives 2.
     */
    public static int randomTierIndex() {

        double value = Math.random();

        if (value <= 0.25) return 0;

        if (value <= 0.50) return 1;

        if (value <= 0.75) return 2;

        return 3;
    }

    /**
     * Type 0 and any unknown type both fall back to the start of the next full hour.
     */
    public static long getNextResetTime(int type) {

        switch (type) {

            case 1: return getTomorrowStart();

            case 2: return getNextWeekStart();

            case 3: return getNextMonthStart();

            case 0: return nextHourStart();
        }

        return nextHourStart();
    }

    /**
     * Builds a new list of four tiers numbered 0 to 3, in that order, on every call, so callers
     * may change it freely.
     */
    public static List<RaffleTier> createRaffleTypes() {

        RaffleTier t0 = new RaffleTier(0);

        RaffleTier t1 = new RaffleTier(1);

        RaffleTier t2 = new RaffleTier(2);

        RaffleTier t3 = new RaffleTier(3);

        List<RaffleTier> list = new ArrayList<>();

        list.add(t0);

        list.add(t1);

        list.add(t2);

        list.add(t3);

        return list;
    }

    /**
     * Adds one hour, then clears minutes, seconds and milliseconds in the device's default time
     * zone. For example, a server time of 10:42:15 becomes 11:42:15 and then 11:00:00.
     */
    private static long nextHourStart() {

        long now = DateUtil.getServerTime();

        Calendar startCalendar = Calendar.getInstance();

        startCalendar.setTimeInMillis(now + 60 * 60 * 1000L);

        startCalendar.set(Calendar.MINUTE, 0);

        startCalendar.set(Calendar.SECOND, 0);

        startCalendar.set(Calendar.MILLISECOND, 0);

        return startCalendar.getTimeInMillis();
    }

    /**
     * Adds 24 hours and truncates to midnight, which gives the start of the next calendar day:
     * 21:30 today becomes 00:00 tomorrow.
     */
    private static long getTomorrowStart() {

        long now = DateUtil.getServerTime();

        Calendar next = Calendar.getInstance();

        next.setTimeInMillis(now + 24 * 60 * 60 * 1000L);

        next.set(Calendar.HOUR_OF_DAY, 0);

        next.set(Calendar.MINUTE, 0);

        next.set(Calendar.SECOND, 0);

        next.set(Calendar.MILLISECOND, 0);

        return next.getTimeInMillis();
    }

    // Monday midnight of the week one week ahead
    private static long getNextWeekStart() {

        long now = DateUtil.getServerTime();

        Calendar low = Calendar.getInstance();

        // Monday must be set as the first day of the week before DAY_OF_WEEK is set, so that the
        // Monday is taken from the Monday-to-Sunday week holding the date seven days ahead.
        // Starting from a Wednesday, this gives the Monday two days before the following
        // Wednesday.
        low.setFirstDayOfWeek(Calendar.MONDAY);

        low.setTimeInMillis(now + 7L * 24 * 60 * 60 * 1000);

        low.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        low.set(Calendar.HOUR_OF_DAY, 0);

        low.set(Calendar.MINUTE, 0);

        low.set(Calendar.SECOND, 0);

        low.set(Calendar.MILLISECOND, 0);

        return low.getTimeInMillis();
    }

    private static long getNextMonthStart() {

        long now = DateUtil.getServerTime();

        Calendar low = Calendar.getInstance();

        low.setTimeInMillis(now);

        int mon = low.get(Calendar.MONTH);

        int yy = low.get(Calendar.YEAR);

        // December has no next month in the same year, so the year is raised and the month wraps
        // to January; any day in December of year Y yields January 1 of Y+1 at 00:00.
        if (mon == Calendar.DECEMBER) {

            low.set(Calendar.YEAR, yy + 1);

            mon = Calendar.JANUARY;

        } else {

            mon++;
        }

        // Calendar fields are recomputed only when the time is read, so setting day 1 right after
        // the month keeps a start on day 31 from spilling into the month after.
        low.set(Calendar.MONTH, mon);

        low.set(Calendar.DAY_OF_MONTH, 1);

        low.set(Calendar.HOUR_OF_DAY, 0);

        low.set(Calendar.MINUTE, 0);

        low.set(Calendar.SECOND, 0);

        low.set(Calendar.MILLISECOND, 0);

        return low.getTimeInMillis();
    }

    /**
     * The stored raffle time is the type's next reset time, not the moment of the draw, so every
     * draw of one type before the same reset shares a time and saveReward merges them. For
     * example, two hourly draws between 10:00 and 10:59 both get 11:00 and end up as one record
     * with count 2.
     */
    public static Raffle drawReward(int type) {

        long startTime = getNextResetTime(type);

        Raffle reward = new Raffle(type);

        reward.setRaffleTime(startTime);

        reward.setCount(1);

        saveReward(reward);

        return reward;
    }

    /**
     * Adds the reward's count to a stored record with the same raffle time, or appends the reward
     * if none matches. It then sorts the list by Raffle's own ordering and writes the whole list
     * back as JSON under the type's record key. A null reward is ignored.
     */
    public static void saveReward(Raffle reward) {

        if (reward == null) return;

        int type = reward.getType();

        List<Raffle> records = loadRewards(type);

        boolean found = false;

        // merge into an existing record with the same draw time
        for (Raffle r : records) {

            if (r.getRaffleTime() == reward.getRaffleTime()) {

                r.setCount(r.getCount() + reward.getCount());

                found = true;

                break;
            }
        }

        if (!found) {

            records.add(reward);
        }

        Collections.sort(records);

        Gson gson = new Gson();

        MMKV kv = MMKV.defaultMMKV();

        String json = gson.toJson(records);

        kv.encode(getRecordKey(type), json);
    }

    /**
     * Missing or empty JSON gives a new empty list; otherwise Gson builds the list from the stored
     * text, and the save and remove methods here modify that list and write it back.
     */
    public static List<Raffle> loadRewards(int type) {

        MMKV kv = MMKV.defaultMMKV();

        String json = kv.decodeString(getRecordKey(type));

        if (!TextUtils.isEmpty(json)) {

            Gson gson = new GsonBuilder().serializeNulls().create();

            Type listType = new TypeToken<List<Raffle>>() {}.getType();

            return gson.fromJson(json, listType);
        }

        return new ArrayList<>();
    }

    /**
     * Drops the first stored record whose raffle time matches, regardless of its count, then
     * re-sorts and rewrites the list. With no match, the list is written back unchanged.
     */
    public static void removeReward(Raffle reward) {

        if (reward == null) return;

        MMKV kv = MMKV.defaultMMKV();

        int type = reward.getType();

        List<Raffle> list = loadRewards(type);

        Raffle target = null;

        for (Raffle x : list) {

            if (x.getRaffleTime() == reward.getRaffleTime()) {

                target = x;

                break;
            }
        }

        if (target != null) {

            list.remove(target);
        }

        Collections.sort(list);

        String json = new Gson().toJson(list);

        kv.encode(getRecordKey(type), json);
    }

    private static String getRecordKey(int type) {

        switch (type) {

            case 1: return KEY_RECORD_DAY;

            case 2: return KEY_RECORD_WEEK;

            case 3: return KEY_RECORD_MONTH;
        }

        return KEY_RECORD_HOUR;
    }

    // Only hourly raffles below the money cap qualify; chance is count percent, at most 10%
    public static boolean shouldAwardBonus(Raffle reward) {

        if (reward == null) return false;

        int type = reward.getType();

        if (type != 0) return false;

        float currentUsd = SettingsStore.getMoneyValue();

        // The cap is five times the dollar reward multiple from SettingsStore; at or above it, no
        // bonus is given.
        float capUsd = SettingsStore.getDollarRewardMultiple() * 5f;

        if (currentUsd >= capUsd) return false;

        // Availability.isAvailable must also report true before any roll is made.
        boolean openFrame = Availability.isAvailable();

        if (!openFrame) return false;

        // nextInt(100) returns 0 to 99, so qty > roll holds for qty of the 100 possible values. A
        // count of 3 gives a 3% chance, a count of 25 is clipped to 10%, and a count of 0 never
        // wins.
        int qty = Math.min(10, reward.getCount());

        int roll = new Random().nextInt(100);

        return qty > roll;
    }

    /**
     * Asks ItemSource for 50 random entries and copies at most 50 of them as avatar-URL and name
     * pairs, using all of them if fewer come back. When attachShell is true, the last pair is
     * swapped for the current user via toDisplayItem, which keeps the list length the same.
     */
    public static List<StringPair> buildRecentList(boolean attachShell) {

        List<ItemSource.RandomEntry> raw = ItemSource.getRandomEntries(50);

        List<StringPair> items = new ArrayList<>();

        int cap = Math.min(raw.size(), 50);

        for (int i = 0; i < cap; i++) {

            ItemSource.RandomEntry entry = raw.get(i);

            items.add(new StringPair(entry.getAvatarUrl(), entry.getName()));
        }

        StringPair shell;

        UserResponse current = UserStorage.getUser();

        // replace the last entry with the current user
        if (attachShell) {

            shell = toDisplayItem(current);

            items.remove(items.size() - 1);

            items.add(shell);
        }

        return items;
    }

    /**
     * Builds the same kind of list as buildRecentList, through identical steps, from its own
     * ItemSource call.
     */
    public static List<StringPair> buildWinnerList(boolean attachShell) {

        List<ItemSource.RandomEntry> raw = ItemSource.getRandomEntries(50);

        List<StringPair> winners = new ArrayList<>();

        int cap = Math.min(raw.size(), 50);

        for (int i = 0; i < cap; i++) {

            ItemSource.RandomEntry entry = raw.get(i);

            winners.add(new StringPair(entry.getAvatarUrl(), entry.getName()));
        }

        StringPair shell;

        UserResponse current = UserStorage.getUser();

        // replace the last entry with the current user
        if (attachShell) {

            shell = toDisplayItem(current);

            winners.remove(winners.size() - 1);

            winners.add(shell);
        }

        return winners;
    }

    /**
     * Uses the user's name, falling back to the user id as text when the name is null or empty;
     * the avatar URL is passed on as is.
     */
    private static StringPair toDisplayItem(UserResponse current) {

        String title = current.getName();

        if (TextUtils.isEmpty(title)) {

            title = current.getUserId() + "";
        }

        String pic = current.getAvatarUrl();

        return new StringPair(pic, title);
    }

    /**
     * Stores the given time, not the current one, under KEY_TIPS_TIME; no method here reads it
     * back.
     */
    public static void saveTipsTime(long time) {

        MMKV kv = MMKV.defaultMMKV();

        kv.putLong(KEY_TIPS_TIME, time);
    }
}
