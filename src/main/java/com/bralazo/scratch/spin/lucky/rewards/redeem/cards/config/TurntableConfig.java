/*
 * A persisted singleton that holds the turntable's counters and its reward tables. The tables are
 * four lists of integer rows. They are parsed from a JSON config, which is either stored by
 * setConfig or built in, and they are loaded once when the class initialises and again on each
 * setConfig. Reward lookups pick a row by a level and a column by the caller's index. The level
 * comes from the current coin balance or money balance in SettingsStore. checkFreeSpin,
 * checkOneHourWindow and incrementOneHourCount share a rolling one-hour counter capped at 30.
 * resetDailyIfNeeded clears the daily counters whenever DateUtil.getDate gives a different value
 * for now than for the stored limit time.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TurntableConfig extends PrefsStore {
    private static final String KEY_DOLLAR_FREEZE_SURPLUS_COUNT = "KEY_DOLLAR_FREEZE_SURPLUS_COUNT";
    private static final String KEY_FIRST_OPEN = "KEY_FIRST_OPEN";
    private static final String KEY_HALF_TIME_USED_COUNT = "KEY_HALF_TIME_USED_COUNT";
    private static final String KEY_ONE_HOUR_COUNT = "key_one_hour_count";
    private static final String KEY_ONE_HOUR_LAST_TIME = "key_one_hour_last_time";
    private static final String KEY_TODAY_COUNT = "key_today_count";
    private static final String KEY_TODAY_LIMIT_TIME = "key_today_limit_time";
    private static final String KEY_TURNTABLE_CONFIG = "key_turntable_config";
    private static final String KEY_TURNTABLE_USED_COUNT = "KEY_TURNTABLE_USED_COUNT";
    private static final String PREF_NAME = "com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TURNTABLE_CONFIG";
    private static final String SPINS_FREE_CHANCE_SERVER_TIME = "free_chance_server_time";
    private static final String SPINS_FREE_COUNT = "free_count";
    private static final String SPINS_FREE_COUNT_ANY = "free_count_any";
    /**
     * Created eagerly when the class loads, so the constructor's loadConfig has filled the tables
     * before any caller can reach getInstance.
     */
    private static final TurntableConfig INSTANCE = new TurntableConfig(PREF_NAME);
    /**
     * The single row read from the coin_big table, used only by getCoinReward once the coin
     * balance reaches 9,000,000.
     */
    private ArrayList<int[]> coinBigRates;
    /**
     * Rows indexed by getCoinLevel (0 to 8). getCoinChance reads column 0 of the chosen row.
     */
    private ArrayList<int[]> coinMoneyRates;
    /**
     * Rows indexed by getMoneyLevel (0 to 4). Row 4 is also the fixed row that getCoinReward uses
     * when useFixedRates is set and the coin balance is below 5,000,000.
     */
    private ArrayList<int[]> coinRates;
    /**
     * Rows indexed by getCoinLevel (0 to 8), read by getMoneyAmount.
     */
    private ArrayList<int[]> moneyRates;

    private TurntableConfig(String prefName) {
        super(prefName);
        // The lists must exist before loadConfig runs, because it clears them first.
        this.coinMoneyRates = new ArrayList<>();
        this.moneyRates = new ArrayList<>();
        this.coinRates = new ArrayList<>();
        this.coinBigRates = new ArrayList<>();
        loadConfig();
    }

    private void setOneHourCount(int usedCount) {
        putInt(KEY_ONE_HOUR_COUNT, usedCount);
    }

    /**
     * The count saturates at 30, which is exactly the threshold checkFreeSpin tests. Extra calls
     * in the same window therefore keep it at 30 instead of growing it.
     */
    private void incrementOneHourCount() {
        int count = getOneHourCount() + 1;
        if (count >= 30) {
            count = 30;
        }
        putInt(KEY_ONE_HOUR_COUNT, count);
    }

    public static TurntableConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Maps the coin balance to a coinRates row using upper bounds that exclude the bound itself.
     * For example, 3,500,000 coins is not below 3,000,000 but is below 5,000,000, so it gives
     * level 2. Any balance of 8,000,000 or more gives level 4.
     */
    private int getMoneyLevel() {
        int level;
        int coinValue = SettingsStore.getCoinValue();
        if (coinValue < 1000000) {
            level = 0;
        } else if (coinValue < 3000000) {
            level = 1;
        } else if (coinValue < 5000000) {
            level = 2;
        } else if (coinValue < 8000000) {
            level = 3;
        } else {
            level = 4;
        }
        return level;
    }

    /**
     * Maps the money balance to a level from 0 to 8 using thresholds scaled by the dollar reward
     * multiple. For example, with a multiple of 1.0, a balance of 6.5 fails the 5 and 6 checks and
     * passes the 7 check, giving level 2. A balance at or above 12 times the multiple gives level
     * 8.
     */
    private int getCoinLevel() {
        int level;
        // MoneyValue 是 float，dollarReward 是 double
        float moneyValue = SettingsStore.getMoneyValue();
        double dollarReward = SettingsStore.getDollarRewardMultiple();
        if (moneyValue < 5 * dollarReward) {
            level = 0;
        } else if (moneyValue < 6 * dollarReward) {
            level = 1;
        } else if (moneyValue < 7 * dollarReward) {
            level = 2;
        } else if (moneyValue < 8 * dollarReward) {
            level = 3;
        } else if (moneyValue < 9 * dollarReward) {
            level = 4;
        } else if (moneyValue < 9.5 * dollarReward) {
            level = 5;
        } else if (moneyValue < 10 * dollarReward) {
            level = 6;
        } else if (moneyValue < 12 * dollarReward) {
            level = 7;
        } else {
            level = 8;
        }
        return level;
    }

    private int getOneHourCount() {
        return getInt(KEY_ONE_HOUR_COUNT, 0);
    }

    private long getOneHourLastTime() {
        return getLong(KEY_ONE_HOUR_LAST_TIME, 0L);
    }

    /**
     * Rebuilds all four tables from the stored config string, or from the built-in one when
     * nothing is stored.
     */
    private void loadConfig() {
        try {
            // Clearing first makes a reload replace the rows instead of appending to them.
            this.coinMoneyRates.clear();
            this.moneyRates.clear();
            this.coinRates.clear();
            this.coinBigRates.clear();
            // A value saved by setConfig takes precedence over the built-in JSON default. That
            // default has 9 rows each for coin_money and money, 5 for coin and 1 for coin_big.
            String config_str =
                           getString(KEY_TURNTABLE_CONFIG, "{\n            \"coin_money\": [\n            \"20,80\",\n            \"10,90\",\n            \"5,95\",\n            \"2,98\",\n            \"0,100\",\n            \"0,100\",\n            \"0,100\",\n            \"2,98\",\n            \"0,100\"\n            ],\n            \"money\": [\n            \"20,20,50,10\",\n            \"30,25,40,5\",\n            \"40,30,30,0\",\n            \"50,30,20,0\",\n            \"0,0,0,0\",\n            \"0,0,0,0\",\n            \"0,0,0,0\",\n            \"50,30,20,0\",\n            \"0,0,0,0\"\n            ],\n            \"coin\": [\n            \"0,0,0,0,2,3,4,5,5,10,13,16,20,22\",\n            \"0,0,0,3,4,6,8,8,10,10,12,12,13,14\",\n            \"0,1,1,5,8,10,10,10,13,10,8,8,8,8\",\n            \"9,13,6,16,18,5,8,6,5,5,5,0,0,4\",\n            \"60,30,10,0,0,0,0,0,0,0,0,0,0,0\"\n            ],\n            \"coin_big\": [\n            \"60,30,10,0,0,0,0,0,0,0,0,0,0,0\"\n            ]\n            }");
            JSONObject obj = new JSONObject(config_str);
            // optJSONArray gives null for a missing key, so the length call below then throws and
            // the catch ends loading.
            JSONArray coinMoneyArray = obj.optJSONArray("coin_money");
            for (int i = 0; i < coinMoneyArray.length(); i++) {
                String[] parts = coinMoneyArray.optString(i).split(",");
                int[] config = new int[parts.length];
                for (int j = 0; j < parts.length; j++) {
                    // Integer.parseInt rejects surrounding whitespace, so an entry such as "20,
                    // 80" throws here. Entries must be bare comma-separated integers.
                    config[j] = Integer.parseInt(parts[j]);
                }
                this.coinMoneyRates.add(config);
            }
            JSONArray moneyArray = obj.optJSONArray("money");
            for (int i = 0; i < moneyArray.length(); i++) {
                String[] parts = moneyArray.optString(i).split(",");
                int[] config = new int[parts.length];
                for (int j = 0; j < parts.length; j++) {
                    config[j] = Integer.parseInt(parts[j]);
                }
                this.moneyRates.add(config);
            }
            JSONArray coinArray = obj.optJSONArray("coin");
            for (int i = 0; i < coinArray.length(); i++) {
                String[] parts = coinArray.optString(i).split(",");
                int[] config = new int[parts.length];
                for (int j = 0; j < parts.length; j++) {
                    config[j] = Integer.parseInt(parts[j]);
                }
                this.coinRates.add(config);
            }
            JSONArray coinBigArray = obj.optJSONArray("coin_big");
            for (int i = 0; i < coinBigArray.length(); i++) {
                String[] parts = coinBigArray.optString(i).split(",");
                int[] config = new int[parts.length];
                for (int j = 0; j < parts.length; j++) {
                    config[j] = Integer.parseInt(parts[j]);
                }
                this.coinBigRates.add(config);
            }
        } catch (Exception e) {
            // Any failure stops parsing where it happened. Tables filled before the failure keep
            // their rows, and later tables stay empty, so lookups on them fall back to 0 or throw.
            LogUtil.debugWithThrowable("Golden", e);
        }
    }

    /**
     * Starts a window on first use when no time is stored. Once more than 3,600,000 ms have passed
     * since the window start, it restarts the window at now and zeroes the count. A window that
     * has not expired is left untouched.
     */
    private void checkOneHourWindow() {
        long lastHour = getOneHourLastTime();
        long currentTime = TimeManager.getInstance().getCurrentTime();
        if (lastHour > 0) {
            if (currentTime - lastHour > 3600000) {
                putLong(KEY_ONE_HOUR_LAST_TIME, currentTime);
                setOneHourCount(0);
            }
        } else {
            putLong(KEY_ONE_HOUR_LAST_TIME, currentTime);
        }
    }

    /**
     * Returns column index of the moneyRates row chosen by getCoinLevel. An index past the end of
     * the row gives 0, and any exception, such as a negative index or a missing row, also gives 0.
     */
    public int getMoneyAmount(int index) {
        int amount = 0;
        try {
            if (index < this.moneyRates.get(getCoinLevel()).length) {
                amount = this.moneyRates.get(getCoinLevel())[index];
            }
            return amount;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The string is persisted before reloading, so a later process start parses it instead of the
     * built-in table.
     */
    public void setConfig(String config) {
        // An empty remote value keeps the stored or built-in table.
        if (android.text.TextUtils.isEmpty(config)) {
            return;
        }
        putString(KEY_TURNTABLE_CONFIG, config);
        loadConfig();
    }

    public void setFreeCount(int count) {
        putInt(SPINS_FREE_COUNT, count);
    }

    public void setFreeCountAny(int count) {
        putInt(SPINS_FREE_COUNT_ANY, count);
    }

    /**
     * On a change of day, stores the new day's value as the limit time, sets the daily spin count
     * to 0 and sets the half-time count to 3.
     */
    public void resetDailyIfNeeded() {
        long currentTime = TimeManager.getInstance().getCurrentTime();
        long limitTime = getTodayLimitTime();
        long currentDayTime = DateUtil.getDate(currentTime).getTime();
        if (DateUtil.getDate(currentTime).getTime() != DateUtil.getDate(limitTime).getTime()) {
            setTodayLimitTime(currentDayTime);
            setTodayCount(0);
            setHalfTimeUsedCount(3);
        }
    }

    /**
     * This call has no try guard, unlike the other table readers. The table needs a row for the
     * current coin level, otherwise the exception reaches the caller.
     */
    public int getCoinChance() {
        return this.coinMoneyRates.get(getCoinLevel())[0];
    }

    public long getFreeChanceServerTime() {
        return getLong(SPINS_FREE_CHANCE_SERVER_TIME, 0L);
    }

    public int getFreeCount() {
        // Defaults to 3 until a value is stored.
        return getInt(SPINS_FREE_COUNT, 3);
    }

    public int getFreeCountAny() {
        return getInt(SPINS_FREE_COUNT_ANY, 0);
    }

    public int getHalfTimeUsedCount() {
        return getInt(KEY_HALF_TIME_USED_COUNT, 0);
    }

    public int getTodayCount() {
        return getInt(KEY_TODAY_COUNT, 0);
    }

    public long getTodayLimitTime() {
        return getLong(KEY_TODAY_LIMIT_TIME, 0L);
    }

    public int getTurntableUsedCount() {
        return getInt(KEY_TURNTABLE_USED_COUNT, 0);
    }

    public boolean isFirstOpen() {
        return getBoolean(KEY_FIRST_OPEN, true);
    }

    /**
     * Reports analytics events only when the stored total reaches exactly 10, 20 or 30.
     */
    public void recordSpinClick() {
        int count = getTurntableUsedCount() + 1;
        putInt(KEY_TURNTABLE_USED_COUNT, getTurntableUsedCount() + 1);
        if (count == 10) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_click_10");
        } else if (count == 20) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_click_20");
        } else if (count == 30) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "spin_click_30");
        }
    }

    /**
     * Counts one more spin in the hourly and daily counters, then refreshes the window. If the
     * window had expired, that refresh also wipes the increment just made, leaving the count at 0.
     * Returns true only when the current window is under an hour old and holds 30 or more counted
     * calls. For example, a stored count of 29 in an open window becomes 30 and returns true.
     */
    public boolean checkFreeSpin() {
        incrementOneHourCount();
        setTodayCount(getTodayCount() + 1);
        checkOneHourWindow();
        long lastHour = getOneHourLastTime();
        long elapsed = TimeManager.getInstance().getCurrentTime() - lastHour;
        int count = getOneHourCount();
        return elapsed < 3600000 && count >= 30;
    }

    public void setTodayCount(int count) {
        putInt(KEY_TODAY_COUNT, count);
    }

    public int getDollarFreezeSurplusCount() {
        // -1 marks a value that has never been set.
        return getInt(KEY_DOLLAR_FREEZE_SURPLUS_COUNT, -1);
    }

    public void setTodayLimitTime(long time) {
        putLong(KEY_TODAY_LIMIT_TIME, time);
    }

    /**
     * Picks the row in priority order: coin_big at 9,000,000 coins or more, then fixed row 4 when
     * useFixedRates is set below 5,000,000, otherwise the row for getMoneyLevel. For example,
     * 6,000,000 coins with useFixedRates falls to level 2. The first two branches do not check
     * bounds, but any out-of-range index or missing row is caught and gives 0.
     */
    public int getCoinReward(int index, boolean useFixedRates) {
        try {
            if (SettingsStore.getCoinValue() >= 9000000) {
                return this.coinBigRates.get(0)[index];
            }
            if (SettingsStore.getCoinValue() < 5000000 && useFixedRates) {
                return this.coinRates.get(4)[index];
            }
            if (index >= this.coinRates.get(getMoneyLevel()).length) {
                return 0;
            }
            return this.coinRates.get(getMoneyLevel())[index];
        } catch (Exception e) {
            return 0;
        }
    }

    public void setDollarFreezeSurplusCount(int count) {
        putInt(KEY_DOLLAR_FREEZE_SURPLUS_COUNT, count);
    }

    /**
     * Starting from the -1 default, the first call stores 0.
     */
    public void incrementDollarFreezeSurplus() {
        putInt(KEY_DOLLAR_FREEZE_SURPLUS_COUNT, getDollarFreezeSurplusCount() + 1);
    }

    public void setHalfTimeUsedCount(int count) {
        putInt(KEY_HALF_TIME_USED_COUNT, count);
    }

    public void setFreeChanceServerTime(long time) {
        putLong(SPINS_FREE_CHANCE_SERVER_TIME, time);
    }

    public void setFirstOpen(boolean firstOpen) {
        putBoolean(KEY_FIRST_OPEN, firstOpen);
    }
}
