/*
 * Keeps a daily task list in its own preferences file: five task entries, each with a coin reward,
 * a progress count, a target count and a claim state, stored together as one JSON string.
 * checkUpdate rebuilds the list when no use time is stored or the stored time falls on a different
 * day from TimeManager's current time, then records the current time. incrementProgress and
 * markClaimed each load the list, change one entry by position and write the whole list back;
 * hasClaimable only reads it. Coin amounts, the daily cap and the tier coins are chosen from
 * SettingsStore.getCoinValue() by fixed thresholds.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import java.util.ArrayList;

public class DailyCoinsConfig extends PrefsStore {
    /**
     * Created when the class initializes, so the PrefsStore constructor opens the preferences file
     * through MoneyApplication's context at that moment.
     */
    private static final DailyCoinsConfig instance = new DailyCoinsConfig("com.bralazo.scratch.spin.lucky.rewards.redeem.cards.DAILY_COINS_CONFIG");
    /**
     * Holds the time of the most recent checkUpdate call, which the next call compares against to
     * detect a new day.
     */
    private static final String KEY_DAILY_USE_TIME = "key_use_time";
    private static final String KEY_DAILY_LIST = "key_daily_list";

    private static final String KEY_DAILY_POLLFISH_TIME = "key_daily_pollfish_time";


    private DailyCoinsConfig(String prefsStoreName) {
        super(prefsStoreName);
    }

    public static DailyCoinsConfig getInstance() {
        return instance;
    }
    /**
     * Stays 0 until the setter below stores a value; checkUpdate and resetDailyList never touch
     * it.
     */
    public long getPollfishTime() {
        return getLong(KEY_DAILY_POLLFISH_TIME, 0);
    }
    public void savePollfishTime(long time) {
       putLong(KEY_DAILY_POLLFISH_TIME, time);
    }

    /**
     * Returns null when nothing is stored, after the list is cleared, or when parsing throws JsonSyntaxException.
     * Callers must check for null.
     */
    public ArrayList<DailyCoinsModel> loadDailyList() {
        ArrayList<DailyCoinsModel> cvtList = null;
        try {
            String json = getString(KEY_DAILY_LIST, "");
            // Each call parses a new list, so changes to the returned entries are kept only if the
            // list is passed to saveDailyList, as incrementProgress and markClaimed do.
            Gson gson = new Gson();
            cvtList = gson.fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<DailyCoinsModel>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return cvtList;
    }
    /**
     * Returns 100 when the coin value is above 9,000,000 and at most 10,000,000, and 5000 for
     * every other value; for example, 9,200,000 gives 100 and 12,500,000 gives 5000.
     */
    public int getDailyCap(){
        int coinValue = SettingsStore.getCoinValue();
        if (coinValue <= 5000000) {
            return 5000;
        } else if (coinValue <= 8000000) {
            return 5000;
        } else if (coinValue <= 9000000) {
            return 5000;
        } else if (coinValue <= 9500000) {
            return 100;
        } else if (coinValue <= 10000000) {
            return 100;
        }else{
            return 5000;
        }
    }
    /**
     * Picks the coin reward for task i (0 to 4) from value bands ending at 5,000,000, 8,000,000,
     * 9,000,000, 9,500,000, 10,000,000 and 12,000,000; any other i gives 0. Example: a coin value
     * of 8,500,000 first matches the 9,000,000 band, so i = 0 gives 2000 and i = 3 gives 3000.
     */
    private int coinsForDay(int i) {
        LogUtil.error("DailyCoinsConfig", "getCoins: " + i);
        int coinValue = SettingsStore.getCoinValue();
        switch (i) {
            case 0:
                if (coinValue <= 5000000) {
                    return 5000;
                } else if (coinValue <= 8000000) {
                    return 3000;
                } else if (coinValue <= 9000000) {
                    return 2000;
                } else if (coinValue <= 9500000) {
                    return 200;
                } else if (coinValue <= 10000000) {
                    return 100;
                } else if (coinValue <= 12000000) {
                    return 3000;
                }else{
                    return 1000;
                }
            case 1:
                if (coinValue <= 5000000) {
                    return 3000;
                } else if (coinValue <= 8000000) {
                    return 1500;
                } else if (coinValue <= 9000000) {
                    return 1000;
                } else if (coinValue <= 9500000) {
                    return 100;
                } else if (coinValue <= 10000000) {
                    return 60;
                } else if (coinValue <= 12000000) {
                    return 1500;
                }else{
                    return 500;
                }
            case 2:
                if (coinValue <= 5000000) {
                    return 3000;
                } else if (coinValue <= 8000000) {
                    return 1500;
                } else if (coinValue <= 9000000) {
                    return 1000;
                } else if (coinValue <= 9500000) {
                    return 50;
                } else if (coinValue <= 10000000) {
                    return 20;
                } else if (coinValue <= 12000000) {
                    return 1500;
                }else{
                    return 500;
                }
            case 3:
                if (coinValue <= 5000000) {
                    return 8000;
                } else if (coinValue <= 8000000) {
                    return 5000;
                } else if (coinValue <= 9000000) {
                    return 3000;
                } else if (coinValue <= 9500000) {
                    return 100;
                } else if (coinValue <= 10000000) {
                    return 50;
                } else if (coinValue <= 12000000) {
                    return 5000;
                }else{
                    return 1500;
                }
            case 4:
                if (coinValue <= 5000000) {
                    return 5000;
                } else if (coinValue <= 8000000) {
                    return 3000;
                } else if (coinValue <= 9000000) {
                    return 1000;
                } else if (coinValue <= 9500000) {
                    return 200;
                } else if (coinValue <= 10000000) {
                    return 100;
                } else if (coinValue <= 12000000) {
                    return 3000;
                }else{
                    return 500;
                }
            default:
                return 0;

        }
    }
    /**
     * Uses the same bands as coinsForDay; for example, 11,000,000 falls in the 12,000,000 band and
     * gives 8000.
     */
    public int getTierCoins(){
        int coinValue = SettingsStore.getCoinValue();
        if (coinValue <= 5000000) {
            return 10000;
        } else if (coinValue <= 8000000) {
            return 8000;
        } else if (coinValue <= 9000000) {
            return 6000;
        } else if (coinValue <= 9500000) {
            return 200;
        } else if (coinValue <= 10000000) {
            return 200;
        } else if (coinValue <= 12000000) {
            return 8000;
        }else{
            return 6000;
        }
    }

    /**
     * Builds five new entries whose id equals their list position and the coinsForDay case, with
     * claim state 0, progress 0 and target counts 30, 20, 1, 9 and 3; saving them replaces any
     * earlier progress or claims.
     */
    public void resetDailyList() {
        ArrayList<DailyCoinsModel> newList = new ArrayList<>();
        newList.add(new DailyCoinsModel(0, coinsForDay(0), 0, 0, 30));
        newList.add(new DailyCoinsModel(1, coinsForDay(1), 0, 0, 20));
        newList.add(new DailyCoinsModel(2, coinsForDay(2), 0, 0, 1));
        newList.add(new DailyCoinsModel(3, coinsForDay(3), 0, 0, 9));
        newList.add(new DailyCoinsModel(4, coinsForDay(4), 0, 0, 3));
        saveDailyList(newList);
    }

    /**
     * Returns true as soon as one entry has reached its target count and does not have claim state
     * 2; a missing or unreadable list counts as nothing to claim.
     */
    public boolean hasClaimable() {
        ArrayList<DailyCoinsModel> dailyList = loadDailyList();
        if (dailyList == null || dailyList.size() == 0) {
            return false;
        }
        for (int i = 0; i < dailyList.size(); i++) {
            DailyCoinsModel dailyCoinsModel = dailyList.get(i);
            int completeCount = dailyCoinsModel.getCompleteCount();
            int receiveType = dailyCoinsModel.getReceiveType();

            if (completeCount >= dailyCoinsModel.getMaxCount() && receiveType != 2) {
                return true;
            }
        }
        return false;

    }

    /**
     * The stored time is rewritten on every call, so each call compares against the previous call
     * rather than the last reset; the list is rebuilt only on the first call that
     * DateUtil.isSameDay places on a different day.
     */
    public void checkUpdate() {
        long useTime = getLong(KEY_DAILY_USE_TIME, 0);
        Log.e("DailyCoinsConfig", "checkUpdateDailyCoins: " + useTime);
        if (useTime == 0) {
            resetDailyList();
            saveUseTime();
        } else {
            boolean sameDay = DateUtil.isSameDay(useTime, TimeManager.getInstance().getCurrentTime());
            if (sameDay) {
                saveUseTime();
            } else {
                resetDailyList();
                saveUseTime();
            }
        }
    }

    /**
     * position indexes the stored list (0 to 4 after a reset), and an index outside the list
     * throws IndexOutOfBoundsException; a missing or empty list returns without saving.
     */
    public void incrementProgress(int position) {
        ArrayList<DailyCoinsModel> dailyList = loadDailyList();
        if (dailyList == null || dailyList.size() == 0) {
            return;
        }
        DailyCoinsModel dailyCoinsModel = dailyList.get(position);
        int c = dailyCoinsModel.getCompleteCount() + 1;
        // Caps progress at the target, so calls made after completion leave it at maxCount; for
        // example, target 3 and count 3 gives 4, which is cut back to 3.
        if (c >= dailyCoinsModel.getMaxCount()) {
            c = dailyCoinsModel.getMaxCount();
        }
        dailyCoinsModel.setCompleteCount(c);
        saveDailyList(dailyList);
    }

    /**
     * Sets claim state 2, which hasClaimable skips; it does not check that the entry is complete.
     */
    public void markClaimed(int position) {
        ArrayList<DailyCoinsModel> dailyList = loadDailyList();
        if (dailyList == null || dailyList.size() == 0) {
            return;
        }
        DailyCoinsModel dailyCoinsModel = dailyList.get(position);
        dailyCoinsModel.setReceiveType(2);
        saveDailyList(dailyList);
    }

    /**
     * Passing a null string to SharedPreferences removes the key, after which loadDailyList reads
     * the empty default and returns null.
     */
    private void saveDailyList(ArrayList<DailyCoinsModel> dailyList) {
        if (dailyList == null) {
            putString(KEY_DAILY_LIST, null);
        } else {
            Gson gson = new Gson();
            String s = gson.toJson(dailyList);
            putString(KEY_DAILY_LIST, s);
        }
    }

    private void saveUseTime() {
        long currentTime = TimeManager.getInstance().getCurrentTime();
        putLong(KEY_DAILY_USE_TIME, currentTime);
    }

}
