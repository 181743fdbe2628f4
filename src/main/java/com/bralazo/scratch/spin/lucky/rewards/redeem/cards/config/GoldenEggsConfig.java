/*
 * Holds the golden egg reward tables and the counters around them in a preferences-backed
 * singleton. A JSON config, either stored through updateConfig or a built-in default, is parsed
 * into three per-level tables. The random methods pick a row from the current coin balance, or
 * from money measured against the dollar reward multiple, and draw a value from one slot's range.
 * The store also keeps the freeze timer, whose start time lives in the user model cache while its
 * length lives here. It keeps free, daily and turntable counts too, and sends analytics events at
 * fixed turntable milestones.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service.AppJobService;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.goldeneggs.GoldenEgg;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldenEggsConfig extends PrefsStore {

  /**
   * Ascending coin bounds. A balance maps to the first index whose bound is not below it, and any
   * balance above the last bound uses index 7.
   */
  private static final int[] coinThresholds = new int[]{
      500000, 2000000, 5000000, 8000000, 9000000, 9500000, 10000000, 12000000};
  /**
   * Ascending money bounds, multiplied by the dollar reward multiple before each comparison; the
   * resulting level runs from 0 to 8.
   */
  private static final float[] ratioThresholds = new float[]{3, 5, 7, 8, 9, 9.5f, 9.9f, 10, 12};

  private final static GoldenEggsConfig INSTANCE =
      new GoldenEggsConfig("com.bralazo.scratch.spin.lucky.rewards.redeem.cards.GOLDEN_EGGS_CONFIG");
  private static final Random random = new Random();

  /**
   * One row per coin level. Each row holds slots, and each slot is one fixed value or a start~end
   * pair.
   */
  private ArrayList<int[][]> otherConfigs = new ArrayList<>();
  /**
   * One row per ratio level, holding money ranges per index that line up with moneyPercents.
   */
  private ArrayList<float[][]> moneyConfigs = new ArrayList<>();
  /**
   * One row per ratio level, giving the chance out of 100 that randomMoney pays for each index; 0
   * means it never pays.
   */
  private ArrayList<int[]> moneyPercents = new ArrayList<>();

  public static GoldenEggsConfig getInstance() {
    return INSTANCE;
  }

  /**
   * Saves the start time in the user model, then schedules the job with the time left until the
   * wait ends (timer + limit - now).
   */
  public void startFreezeTimer(long timer) {
    UserDataModel userModel = UserStorage.getUserModelCache();
    userModel.setGoldenFreezeStartTime(timer);
    UserStorage.setUserModelCache(userModel, true);
    // Example: with an 8 hour limit and a start time 2 hours ago, the job is scheduled 6 hours
    // ahead. The start time is cached first so getFreezeStartTime already returns it.
    AppJobService.scheduleGoldenEggsJob(
        (timer + getFreezeTimeLimit() - TimeManager.getInstance().getCurrentTime())
    );
  }

  private static int getCoinCurrentLevel() {
    int level;
    int coinValue = SettingsStore.getCoinValue();
    for (level = 0; level < coinThresholds.length; level++) {
      if (coinValue <= coinThresholds[level]) {
        break;
      }
    }
    // The loop leaves level equal to the array length when the balance passes every bound. So
    // 15,000,000 coins ends at 8 and is clamped to 7, while 600,000 coins gives 1.
    level = level >= coinThresholds.length ? coinThresholds.length - 1 : level;

    return level;
  }

  /**
   * note：这个函数得到的是coin和钱的比值总体大于当前比值的等级 所以获取的配置值偏保守
   * 例如 比值为3.5f的时候，level的值为1
   */
  private static int getRatioCurrentLevel() {
    int level;
    float moneyValue = SettingsStore.getMoneyValue();
    float multiple = SettingsStore.getDollarRewardMultiple();
    for (level = 0; level < ratioThresholds.length; level++) {
      if (moneyValue <= ratioThresholds[level] * multiple) {
        break;
      }
    }
    // Clamps to 8 when money passes every scaled bound.
    level = level >= ratioThresholds.length ? ratioThresholds.length - 1 : level;

    return level;
  }

  private void loadConfig() {
    try {
      // Clearing first makes a reload replace the tables instead of appending to them.
      otherConfigs.clear();
      moneyConfigs.clear();
      moneyPercents.clear();

      // A stored JSON config takes priority over the built-in default; updateConfig writes it.
      String config = getString("KEY_FREE_CONFIG_V2",
          "{\n" +
              "            \"description\": \"other:1-2(coin);3-4(knife);5-6(lucky)\",\n" +
              "            \"other\": [\n" +
              "            \"3000~6000,8000~12000,3~6,2~4,3~6,2~4\",\n" +
              "            \"3000~6000,8000~12000,3~6,2~4,3~6,2~4\",\n" +
              "            \"3000~6000,8000~12000,3~6,2~4,3~6,2~4\",\n" +
              "            \"3000~6000,2000~4000,3~6,2~4,3~6,2~4\",\n" +
              "            \"1000~2000,1000~2000,3~6,2~4,3~6,2~4\",\n" +
              "            \"500~1000,0,3~6,2~4,3~6,2~4\",\n" +
              "            \"100~300,0,3~6,2~4,3~6,2~4\",\n" +
              "            \"3000~6000,2000~4000,3~6,2~4,3~6,2~4\",\n" +
              "            \"1000~2000,1000~2000,3~6,2~4,3~6,2~4\"\n" +
              "            ],\n" +
              "            \"money\": [\n" +
              "            \"0.02~0.05,0.15~0.2\",\n" +
              "            \"0.02~0.05,0.1~0.15\",\n" +
              "            \"0.02~0.05,0.05~0.1\",\n" +
              "            \"0.02~0.05,0.02~0.05\",\n" +
              "            \"0.02~0.05,0.02\",\n" +
              "            \"0,0.02\",\n" +
              "            \"0,0.02\",\n" +
              "            \"0,0\",\n" +
              "            \"0.02~0.05,0.02\",\n" +
              "            \"0,0\"\n" +
              "            ],\n" +
              "            \"money_percent\": [\n" +
              "            \"100,100\",\n" +
              "            \"50,100\",\n" +
              "            \"50,50\",\n" +
              "            \"50,30\",\n" +
              "            \"30,30\",\n" +
              "            \"0,30\",\n" +
              "            \"0,5\",\n" +
              "            \"0,0\",\n" +
              "            \"50,50\",\n" +
              "            \"0,0\"\n" +
              "            ]\n" +
              "            }");
      JSONObject configInfo = new JSONObject(config);
      JSONArray other = configInfo.optJSONArray("other");
      //noinspection ConstantConditions
      for (int j = 0; j < other.length(); j++) {
        String levelStr = other.optString(j);
        String[] configStrArr = levelStr.split(",");
        int[][] levelValue = new int[configStrArr.length][];
        for (int i = 0; i < configStrArr.length; i++) {
          String[] randomValue = configStrArr[i].split("~");
          int[] randomRange = new int[randomValue.length];
          for (int k = 0; k < randomValue.length; k++) {
            randomRange[k] = Integer.parseInt(randomValue[k]);
          }
          levelValue[i] = randomRange;
        }
        otherConfigs.add(levelValue);
      }

      JSONArray money = configInfo.optJSONArray("money");
      //noinspection ConstantConditions
      for (int j = 0; j < money.length(); j++) {
        String levelStr = money.optString(j);
        String[] configStrArr = levelStr.split(",");
        float[][] levelValue = new float[configStrArr.length][];
        for (int i = 0; i < configStrArr.length; i++) {
          String[] randomValue = configStrArr[i].split("~");
          float[] randomRange = new float[randomValue.length];
          for (int k = 0; k < randomValue.length; k++) {
            randomRange[k] = Float.parseFloat(randomValue[k]);
          }
          levelValue[i] = randomRange;
        }
        moneyConfigs.add(levelValue);
      }
      // Percent entries are plain integers, one per index, with no ranges.
      JSONArray moneyPercent = configInfo.optJSONArray("money_percent");
      //noinspection ConstantConditions
      for (int j = 0; j < moneyPercent.length(); j++) {
        String levelStr = moneyPercent.optString(j);
        String[] configStrArr = levelStr.split(",");
        int[] levelValue = new int[configStrArr.length];
        for (int i = 0; i < configStrArr.length; i++) {
          levelValue[i] = Integer.parseInt(configStrArr[i]);
        }
        moneyPercents.add(levelValue);
      }
    } catch (Exception e) {
      // Any parse error, including a missing array, lands here and stops loading. The tables then
      // keep only the levels parsed before the error.
      LogUtil.debugWithThrowable("Golden", e);
    }
  }

  private GoldenEggsConfig(String fileName) {
    super(fileName);
    // Parsing in the constructor fills the tables when the singleton is created, before any random
    // method can read them.
    loadConfig();
  }

  public void updateConfig(String config) {
    // Null or empty input is ignored, so the config stored earlier, or the default, stays active.
    if (android.text.TextUtils.isEmpty(config)) {
      return;
    }
    putString("KEY_FREE_CONFIG_V2", config);
    loadConfig();
  }

  public int randomCoins(int index) {
    int level = getCoinCurrentLevel();

    // Coin slots start at offset 2 in each row. With the default level-0 slot "3~6", the result is
    // 3 plus nextInt(3), so 3 to 5. A single-value slot is returned as is, and an end not above
    // start returns start.
    int[] range = otherConfigs.get(level)[index + 2];
    if (range.length <= 0) {
      return 0;
    } else if (range.length == 1) {
      return range[0];
    } else {
      int start = range[0];
      int end = range[1];
      int value = (end - start);
      if (value <= 0) {
        return start;
      }
      int len = value;
      int offset = random.nextInt(len);
      return start + offset;
    }
  }

  public int randomReward(int index) {
    int level = getCoinCurrentLevel();

    // Same draw as randomCoins, but from slots that start at offset 4.
    int[] range = otherConfigs.get(level)[index + 4];
    if (range.length <= 0) {
      return 0;
    } else if (range.length == 1) {
      return range[0];
    } else {
      int start = range[0];
      int end = range[1];
      int value = (end - start);
      if (value <= 0) {
        return start;
      }
      int len = value;
      int offset = random.nextInt(len);
      return start + offset;
    }
  }

  public int randomAmount(int index) {
    int level = getCoinCurrentLevel();

    // Slots start at offset 0 and are drawn in steps of 100. "3000~6000" gives len 30 and results
    // 3000, 3100 up to 5900; a span under 100 returns start.
    int[] range = otherConfigs.get(level)[index];
    if (range.length <= 0) {
      return 0;
    } else if (range.length == 1) {
      return range[0];
    } else {
      int start = range[0];
      int end = range[1];
      int value = (end - start);
      // random steps of 100
      int len = value / 100;
      if (len <= 0) {
        return start;
      }
      int offset = random.nextInt(len);
      return start + offset * 100;
    }
  }

  public float randomMoney(int index) {
    float value;
    boolean enable = Availability.isEnabled();
    // Returns 0 without reading the tables when Availability is off.
    if (!enable) {
      return 0.0f;
    }
    int level = getRatioCurrentLevel();

    // The row comes from the ratio level, not the coin level. A draw from 0 to 99 pays when it is
    // at most the percent; otherwise the result is 0.
    int percent = moneyPercents.get(level)[index];
    if (percent != 0) {
      int pro = random.nextInt(100);
      if (pro <= percent) {
        float[] range = moneyConfigs.get(level)[index];
        if (range.length <= 0) {
          return 0f;
        } else if (range.length == 1) {
          return range[0];
        } else {
          float start = range[0];
          float end = range[1];
          // The span is counted in 0.01 steps and truncated to int. The result is start plus a
          // whole number of those steps that stays below end.
          int len = (int) ((end - start) / 0.01f);
          if (len <= 0) {
            return start;
          }
          int offset = random.nextInt(len);
          value = start + offset * 0.01f;
        }
      } else {
        value = 0.0f;
      }
    } else {
      value = 0.0f;
    }
    return value;
  }

  public void updateFreezeTimeLimit() {
    long timeLimit;
    // The short wait is 24 / 6 = 4 hours while money is at most six times the multiple and coins
    // are under 6,000,000; otherwise the wait is 8 hours.
    if (SettingsStore.getMoneyValue() <= SettingsStore.getDollarRewardMultiple() * 6.0f
        && SettingsStore.getCoinValue() < 6000000) {
      timeLimit = 1000 * 60 * 60 * 24 / 6;
    } else {
      timeLimit = 1000 * 60 * 60 * 24 / 3;
    }
    putLong("KEY_FREEZE_TIME_LIMIT", timeLimit);
  }

  public void setFreeCount(int max) {
    putInt("KEY_FREE_COUNT", max);
  }

  public int getFreeCount() {
    // Defaults to 3 when never set.
    return getInt("KEY_FREE_COUNT", 3);
  }

  public int getHalfTimeUsedCount() {
    return getInt("KEY_HALF_TIME_USED_COUNT", 0);
  }

  public void setHalfTimeUsedCount(int usedCount) {
    putInt("KEY_HALF_TIME_USED_COUNT", usedCount);
  }

  public int getTimeLimitAlarmProfile() {
    return getInt("KEY_TIME_LIMIT_ALARM_PROFILE", 1);
  }

  public void setTimeLimitAlarmProfile(int usedCount) {
    putInt("KEY_TIME_LIMIT_ALARM_PROFILE", usedCount);
  }

  public long getFreezeStartTime() {
    // Read from the user model cache that startFreezeTimer writes, not from this store.
    return UserStorage.getUserModelCache().getGoldenFreezeStartTime();
  }

  public long getFreezeTimeLimit() {
    // Defaults to 8 hours (86,400,000 / 3 ms) until updateFreezeTimeLimit stores a value.
    return getLong("KEY_FREEZE_TIME_LIMIT", 1000 * 60 * 60 * 24 / 3);
  }

  public void setOpenedEggs(ArrayList<GoldenEgg> datas) {
    if (null == datas) {
      // Null clears the stored list; otherwise the list is stored as Gson JSON.
      putString("KEY_OPENED_EGGS", null);
    } else {
      String openedEggs = new Gson().toJson(datas);
      putString("KEY_OPENED_EGGS", openedEggs);
    }
  }

  public ArrayList<GoldenEgg> getOpenedEggs() {
    ArrayList<GoldenEgg> datas = null;
    try {
      String openedEggs = getString("KEY_OPENED_EGGS", "");
      Gson gson = new Gson();
      Type type = new TypeToken<ArrayList<GoldenEgg>>() {
      }.getType();
      // Malformed JSON is caught and yields null, so callers must handle a null list.
      datas = gson.fromJson(openedEggs, type);
    } catch (com.google.gson.JsonSyntaxException e) {
      e.printStackTrace();
    }
    return datas;
  }

  public boolean isFirstGuide() {
    // Stays true until markFirstGuideDone is called.
    return getBoolean("KEY_OPENED_EGGS_FIRST_GUIDE", true);
  }

  public void markFirstGuideDone() {
    putBoolean("KEY_OPENED_EGGS_FIRST_GUIDE", false);
  }

  public void resetDailyUsedCount() {
    // Called by DailyStatistics.refreshDailyState on the first refresh of each UTC date.
    putInt("KEY_DAILY_USED_COUNT", 0);
  }

  public int getDailyUsedCount() {
    return getInt("KEY_DAILY_USED_COUNT", 0);
  }

  public void incrementDailyUsedCount() {
    putInt("KEY_DAILY_USED_COUNT", getDailyUsedCount() + 1);
  }

  public int getTurntableUsedCount() {
    return getInt("KEY_TURNTABLE_USED_COUNT", 0);
  }

  public void onTurntablePlayed() {
    int last = getTurntableUsedCount();
    int current = last + 1;
    putInt("KEY_TURNTABLE_USED_COUNT", getTurntableUsedCount() + 1);
    // Events fire exactly at the 10th, 20th and 30th play. Every play also bumps the daily count,
    // which resets each date.
    if (current == 10) {
      StatisticalManager.getInstance()
          .sendAllEvent(MoneyApplication.getAppContext(), "egg_click_10");
    } else if (current == 20) {
      StatisticalManager.getInstance()
          .sendAllEvent(MoneyApplication.getAppContext(), "egg_click_20");
    } else if (current == 30) {
      StatisticalManager.getInstance()
          .sendAllEvent(MoneyApplication.getAppContext(), "egg_click_30");
    }
    incrementDailyUsedCount();
  }
}
