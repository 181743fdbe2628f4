/*
 * Keeps per-day snapshots of the coin and money balances in preferences, keyed by the current UTC
 * date, plus first-day and event-sent flags. refreshDailyState sets the date key and must run
 * before the daily getters, because every daily key is built from it. On the first refresh of a
 * new date it resets daily state in several other stores. Each refresh also sends a retention
 * event when the days since account creation, or since the first cash time, reach a milestone.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stores the user's daily coin and money amounts and related daily flags.
 */
public class DailyStatistics extends PrefsStore {

  private final static DailyStatistics INSTANCE =
      new DailyStatistics("com.bralazo.scratch.spin.lucky.rewards.redeem.cards.STATISTICAL_PREF");
  /**
   * Ascending cash milestones. recordCashTaskMoney scans them from the end, so the order decides
   * which level matches.
   */
  private final static int[] cashLevels = new int[]{40, 45, 50, 60, 70, 80, 90, 95, 98, 99, 100};

  public static DailyStatistics getInstance() {
    return INSTANCE;
  }

  /**
   * Null until refreshDailyState runs, so daily keys built before that end in "null".
   */
  private String dayKey;
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  private Date currentDate = new Date();

  private DailyStatistics(String fileName) {
    super(fileName);
    // 转换为标准时
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  private String getDailyCoinKey() {
    return "daily_coin_" + dayKey;
  }

  private String getDailyMoneyKey() {
    return "daily_money_" + dayKey;
  }

  public void refreshDailyState() {
    long currentTimeMillis = TimeManager.getInstance().getCurrentTime();
    currentDate.setTime(currentTimeMillis);
    // The date is formatted in UTC, so daily values roll over at UTC midnight, not local midnight.
    dayKey = dateFormat.format(currentDate);

    // 是否是首次使用
    if (!hasKey("KEY_FIRST_DAY")) {
      putString("KEY_FIRST_DAY", dayKey);
    }

    // 每天只初始化一次
    if (!hasKey(getDailyCoinKey())) {
      SettingsStore.saveFirstCoinGuide(true);
      SettingsStore.saveFirstMoneyGuide(true);
      GoldenEggsConfig.getInstance().resetDailyUsedCount();
      DailyCashTaskConfig.getInstance().saveTaskInfo((ArrayList) null);
      DailyCashTaskConfig.getInstance().enableAllNotify();

      putInt(getDailyCoinKey(), SettingsStore.getCoinValue());
      setDailyAllTaskEventSent(true);
      if (!SettingsStore.isRateComplete()) {
        SettingsStore.saveDailyRate(true);
      } else {
        SettingsStore.saveDailyRate(false);
      }
    }

    // The money snapshot is checked on its own, so a date that has a coin key but no money key
    // still gets one.
    if (!hasKey(getDailyMoneyKey())) {
      putFloat(getDailyMoneyKey(), SettingsStore.getMoneyValue());
    }

    long createTime = UserStorage.getUser().getCreateTime();
    long firstTime = SettingsStore.getFirstCashTimeMillis();
    if (firstTime != 0) {
      createTime = firstTime;
    }

    // Whole days since the start time, truncated: 7.5 days gives 7 and sends "retention_day7". A
    // start time in the future gives a negative count, which is clamped to 0.
    int retentionDay = (int) ((TimeManager.getInstance().getCurrentTime() - createTime) / (24 * 60 * 60 * 1000L));
    retentionDay = Math.max(0, retentionDay);
    if (retentionDay == 1 || retentionDay == 2 || retentionDay == 3 || retentionDay == 7
        || retentionDay == 15 || retentionDay == 30) {
      StatisticalManager.getInstance()
          .sendAllEvent(MoneyApplication.getContext(), "retention_day" + retentionDay);
    }
  }

  // 是否是第一天使用
  public boolean isFirstDay() {
    String firstDayKey = getString("KEY_FIRST_DAY", "");

    return TextUtils.equals(dayKey, firstDayKey);
  }

  // 每天的金币
  public int getDailyCoin() {
    return getInt(getDailyCoinKey(), 0);
  }

  // 每天的金额
  public float getDailyMoney() {
    return getFloat(getDailyMoneyKey(), 0);
  }


  // 保存现金任务金额
  public void recordCashTaskMoney(float money) {
    // An event fires only when the amount changed. The loop picks the highest level not above the
    // amount: 72 sends "activity_cash_over_70", and anything under 40 sends nothing. The new
    // amount is stored either way.
    if (getCashTaskMoney() != money) {
      for (int i = cashLevels.length - 1; i >= 0; i--) {
        if (money >= cashLevels[i]) {
          StatisticalManager.getInstance()
              .sendAllEvent(MoneyApplication.getContext(), "activity_cash_over_" + cashLevels[i]);
          break;
        }
      }
    }
    putFloat("KEY_CASH_TASK_MONEY_TEMP", money);
  }

  // 现金任务金额
  public float getCashTaskMoney() {
    return getFloat("KEY_CASH_TASK_MONEY_TEMP", 0);
  }

  // 每日所有任务事件是否上传
  public boolean isDailyAllTaskEventSent() {
    // Defaults to true when unset, and refreshDailyState also sets it to true at the start of each
    // date.
    return getBoolean("KEY_CASH_TASK_DAILY_ALL_TASK_EVENT_FLAG", true);
  }

  public void setDailyAllTaskEventSent(boolean state) {
    putBoolean("KEY_CASH_TASK_DAILY_ALL_TASK_EVENT_FLAG", state);
  }

  // 每日所有任务超时事件是否上传
  public boolean isTimeOutEventSent() {
    return getBoolean("KEY_CASH_TASK_TIME_OUT_EVENT_FLAG", true);
  }

  public void setTimeOutEventSent(boolean state) {
    putBoolean("KEY_CASH_TASK_TIME_OUT_EVENT_FLAG", state);
  }
}
