/*
 * Keeps daily cash task state in its own preference file through PrefsStore: a JSON task list,
 * notification flags, a share flag and a JSON weight table for reward draws. drawReward chooses a
 * row of the weight table by where the balance falls among thresholds. It turns that row's nonzero
 * entries into WeightValue choices, each with the matching multipliers entry and a mapped game
 * index, and pickWeighted then draws one at random in proportion to its weight. The table is
 * parsed lazily on the first draw, and saveFreeConfig drops it so the next draw parses the new
 * text.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.PrefsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyCashTaskConfig extends PrefsStore {

    /**
     * Exclusive upper bounds on balance. The first bound the balance is below selects the weight
     * table row, so the table needs one row for each entry here.
     */
    public static final int[] thresholds = new int[]{50, 80, 98, 100};
    /**
     * Indexed by weight table column: column i's value becomes the money of the WeightValue drawn
     * for that column.
     */
    public static final float[] multipliers = new float[]{10, 5, 2, 1, 0.5f, 0.1f, 0.2f, 0.02f};

    private static final String KEY_BIG_REWARD_NOTIFY_FLAG = "KEY_BIG_REWARD_NOTIFY_FLAG";
    private static final String KEY_FIRST_TIME_NOTIFY_FLAG = "KEY_FIRST_TIME_NOTIFY_FLAG";
    private static final String KEY_SECOND_TIME_NOTIFY_FLAG = "KEY_SECOND_TIME_NOTIFY_FLAG";
    private static final String KEY_FREE_CONFIG = "KEY_FREE_CONFIG";
    private static final String KEY_TASK_INFO_DATA = "KEY_TASK_INFO_DATA";
    private static final String KEY_SHARE_COMPLETE = "KEY_SHARE_COMPLETE";

    private static final DailyCashTaskConfig INSTANCE = new DailyCashTaskConfig("com.bralazo.scratch.spin.lucky.rewards.redeem.cards.DAILY_CASH_TASK_CONFIG");

    /**
     * 权重表
     */
    private ArrayList<ArrayList<Integer>> weightTable;

    private DailyCashTaskConfig(String spFileName) {
        super(spFileName);
    }

    public static DailyCashTaskConfig getInstance() {
        return INSTANCE;
    }

    private ArrayList<ArrayList<Integer>> getWeightTable() {

        if (weightTable == null) {
            loadWeightTable();
        }
        return weightTable;
    }

    private void loadWeightTable() {
        // Assigned before parsing, so a failed parse leaves an empty or partial table that is
        // kept until the next saveFreeConfig.
        weightTable = new ArrayList<>();
        try {
            String defaultConfig = "{\n" +
                    "    \"column\": \"$10,$5,$2,$1,0.5,0.1,0.2,0.02\",\n" +
                    "    \"row\": \"X小于等于50,X小于等于80,X小于等于98,大于98\",\n" +
                    "    \"description\": \"column和row不能变，只能更改data下对应的值\",\n" +
                    "    \"data\": [\n" +
                    "        \"0,10,20,40,30,0,0,0\",\n" +
                    "        \"0,0,15,30,25,10,20,0\",\n" +
                    "        \"0,0,0,0,40,40,20,0\",\n" +
                    "        \"0,0,0,0,0,0,0,100\"\n" +
                    "    ]\n" +
                    "}";
            // Falls back to the built-in JSON only when nothing is stored. Of either text, the
            // parser reads only the data array and ignores the other fields.
            String json = getString(KEY_FREE_CONFIG, defaultConfig);
            JSONObject jo = new JSONObject(json);
            JSONArray data = jo.optJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // Splits each data string on commas only, so a space next to a number makes
                // Integer.parseInt throw and ends the loop in the catch. A missing data array also
                // ends in the catch, because optJSONArray returns null.
                String[] split = data.optString(i).split(",");
                ArrayList<Integer> tempList = new ArrayList<>();
                for (String s : split) {
                    tempList.add(Integer.parseInt(s));
                }
                weightTable.add(tempList);
            }
        } catch (Exception e) {
            LogUtil.debugWithThrowable("Golden", e);
        }
    }


    /**
     * A null list is stored as an empty string instead of removing the key.
     */
    public void saveTaskInfo(ArrayList<TaskInfo> taskInfo) {
        if (taskInfo == null) {
            putString(KEY_TASK_INFO_DATA, "");
        } else {
            putString(KEY_TASK_INFO_DATA, new Gson().toJson(taskInfo));
        }
    }

    /**
     * Null or empty text is ignored and the current table is kept. Otherwise the text is stored
     * without validation and the cached table is cleared, so the next drawReward parses it.
     */
    public void saveFreeConfig(String freeConfig) {
        if (android.text.TextUtils.isEmpty(freeConfig)) {
            return;
        }
        putString(KEY_FREE_CONFIG, freeConfig);
        weightTable = null;
    }

    public void saveShareComplete() {
        putBoolean(KEY_SHARE_COMPLETE, true);
    }

    public ArrayList<TaskInfo> loadTaskInfo() {
        ArrayList<TaskInfo> list = null;
        try {
            // Gson parses an empty string to null, which comes back as an empty list. A parse
            // failure of type JsonSyntaxException also yields an empty list.
            list = new Gson().fromJson(getString(KEY_TASK_INFO_DATA, ""), new TypeToken<ArrayList<TaskInfo>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;

    }


    /**
     * The three notify flags default to true until they are set, while isShareComplete defaults to
     * false; enableAllNotify puts the three flags back to true.
     */
    public boolean isBigRewardNotify() {
        return getBoolean(KEY_BIG_REWARD_NOTIFY_FLAG, true);
    }

    public boolean isFirstTimeNotify() {
        return getBoolean(KEY_FIRST_TIME_NOTIFY_FLAG, true);
    }

    public boolean isSecondTimeNotify() {
        return getBoolean(KEY_SECOND_TIME_NOTIFY_FLAG, true);
    }

    public boolean isShareComplete() {
        return getBoolean(KEY_SHARE_COMPLETE, false);
    }

    public void setFirstTimeNotify(boolean flag) {
        putBoolean(KEY_FIRST_TIME_NOTIFY_FLAG, flag);
    }

    public void setSecondTimeNotify(boolean flag) {
        putBoolean(KEY_SECOND_TIME_NOTIFY_FLAG, flag);
    }

    public void setBigRewardNotify(boolean flag) {
        putBoolean(KEY_BIG_REWARD_NOTIFY_FLAG, flag);
    }

    public void enableAllNotify() {
        setFirstTimeNotify(true);
        setSecondTimeNotify(true);
        setBigRewardNotify(true);
    }

    /**
     * With the default table, balance 60 is not below 50 but is below 80, so row 1
     * "0,0,15,30,25,10,20,0" is used. Columns 2 to 6 give weights 15, 30, 25, 10 and 20, money 2,
     * 1, 0.5, 0.1 and 0.2, and game indexes 6, 2, 0, 4 and 3. A balance of 100 or more matches no
     * bound and returns game index 5, weight 0 and money 0 without a draw.
     */
    public WeightValue drawReward(float balance) {
        ArrayList<WeightValue> weightValues = new ArrayList<>();
        int result = -1;
        ArrayList<ArrayList<Integer>> weightTable = getWeightTable();
        for (int index = 0; index < thresholds.length; index++) {
            if (balance < thresholds[index]) {
                result = index;
                break;
            }
        }
        if (result == -1) {
            return new WeightValue(5, 0, 0.0f);
        }

        // The selected row must exist and hold at least eight entries. Zero weights are skipped,
        // so those columns are never drawn.
        ArrayList<Integer> rate = weightTable.get(result);
        for (int i = 0; i < 8; i++) {
            Integer w = rate.get(i);
            if (w != 0) {
                weightValues.add(new WeightValue(mapGameIndex(i), w, multipliers[i]));
            }
        }
        return pickWeighted(weightValues);
    }

    /**
     * 从多个整数列表中按照权重抽取整数
     */
    public static WeightValue pickWeighted(List<WeightValue> rewards) {
        // Each choice is picked with probability weight divided by the total. For weights 15 and
        // 30 the bounds are 0, 15 and 45, and x falls from 0 to 44. The scan down finds the
        // largest bound at or below x, so x below 15 gives index 0 and x from 15 up gives index 1.
        List<Integer> normalizedWeights = new ArrayList<>(rewards.size() + 1);
        // 根据权重计算抽取该数字的范围，比如 权重是 1,2,3 抽取的范围是 {0} {1,2} {3,4,5}
        // a_1 = 0, a_2 = 1, a_3 = 3, a_4 = 6
        normalizedWeights.add(0);
        int sum = 0;
        for (WeightValue rate : rewards) {
            sum += rate.weight;
            normalizedWeights.add(sum);
        }
        Random r = new Random();
        // An empty list or all-zero weights leave sum at zero, and Random.nextInt(0) throws
        // IllegalArgumentException.
        int x = r.nextInt(sum);
        int index = 0;
        for (int i = normalizedWeights.size() - 1; i > 0; i--) {
            if (x >= normalizedWeights.get(i)) {
                index = i;
                break;
            }
        }
        return rewards.get(index);
    }

    /**
     * Maps weight table columns to game indexes: 0 to 7, 1 to 1, 2 to 6, 3 to 2, 4 to 0, 5 to 4, 6
     * to 3, and 7 or any other value to 5. Columns 0 to 7 therefore cover each game index once.
     */
    private int mapGameIndex(int row) {
        int result;
        if (row == 0) result = 7;
        else if (row == 1) result = 1;
        else if (row == 2) result = 6;
        else if (row == 3) result = 2;
        else if (row == 4) result = 0;
        else if (row == 5) result = 4;
        else if (row == 6) result = 3;
        else result = 5;
        return result;
    }


    /**
     * Only pickWeighted uses weight; the result for a balance that matches no row has weight 0.
     */
    public static class WeightValue {
        public int gameIndex;
        public int weight;
        public float money;

        public WeightValue(int gameIndex, int weight, float money) {
            this.gameIndex = gameIndex;
            this.weight = weight;
            this.money = money;
        }

        @Override
        public String toString() {
            return "WeightValue{" +
                    "gameIndex=" + gameIndex +
                    ", weight=" + weight +
                    ", money=" + money +
                    '}';
        }
    }
}
