/*
 * Keeps the lucky game's state in the default MMKV store behind static getters and setters:
 * remaining and free play counts, a per-day play counter with its last-play time, a click counter,
 * a run of plays without a dollar prize, and countdown flags. Prize configs are not stored here
 * but picked through ConfigStore on every call. initDefaults seeds the counts once and relies on
 * setLuckyCount to set the init flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.CoinPrizeConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DollarAmountConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DollarChanceConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.tencent.mmkv.MMKV;

public class LuckyGameStorage {
   public static void setCountDownRunning(boolean countDownRunning) {
      MMKV.defaultMMKV().encode("KEY_IS_COUNT_DOWN_RUNNING", countDownRunning);
   }

   /**
    * Reads with a default of -1, so the first call on an unset key stores 0 rather than 1; after
    * that each call adds one, e.g. 2 becomes 3.
    */
   public static void incrementNoDollarCount() {
      int noDollarCount = getNoDollarCount();
      MMKV.defaultMMKV().putInt("KEY_NO_DOLLAR_COUNT", ++noDollarCount);
   }

   /**
    * Counts one play for today. The reset must run before the increment, and the time is written
    * last so the day check compares against the previous play; e.g. a count of 4 left from
    * yesterday becomes 0 and then 1.
    */
   public static void updateDailyCount() {
      // reset the daily counter when the last play was on another day
      if (!DateUtil.isSameDay(TimeManager.getInstance().getCurrentTime(), getLuckyLastTime())) {
         saveLuckyTodayCount(0);
      }

      saveLuckyTodayCount(getLuckyTodayCount() + 1);
      saveLastLuckyTime();
   }

   public static int getLuckyClickCount() {
      return MMKV.defaultMMKV().getInt("KEY_LUCKY_CLICK_COUNT", 0);
   }

   public static CoinPrizeConfig getLuckyConfig() {
      return ConfigStore.getLuckyCoinConfig().pickStep();
   }

   public static int getLuckyCount() {
      return MMKV.defaultMMKV().decodeInt("KEY_LUCKY_COUNT");
   }

   public static DollarAmountConfig getRewardConfig() {
      return ConfigStore.getLuckyDollarConfig().pickStep();
   }

   public static int getFreeLuckyCount() {
      return MMKV.defaultMMKV().getInt("KEY_FREE_COUNT_LUCKY", 3);
   }

   public static long getRestoreCountdownStartTime() {
      return MMKV.defaultMMKV().decodeLong("KEY_RESTORE_COUNTDOWN_START_TIME");
   }

   private static long getLuckyLastTime() {
      return MMKV.defaultMMKV().getLong("KEY_LUCKY_LAST_TIME", 0L);
   }

   /**
    * -1 means the run was never started; resetNoDollarCount writes 0 and incrementNoDollarCount
    * counts up from there.
    */
   public static int getNoDollarCount() {
      return MMKV.defaultMMKV().getInt("KEY_NO_DOLLAR_COUNT", -1);
   }

   public static int getLuckyTodayCount() {
      return MMKV.defaultMMKV().getInt("KEY_LUCKY_TODAY_COUNT", 0);
   }

   public static boolean hasInit() {
      return MMKV.defaultMMKV().decodeBool("KEY_HAS_INIT");
   }

   /**
    * Seeds both counts to 3 only while the init flag is unset; setLuckyCount sets that flag, so
    * later calls do nothing, and any earlier setLuckyCount call also makes this skip seeding the
    * free count.
    */
   public static void initDefaults() {
      if (!hasInit()) {
         setLuckyCount(3);
         saveFreeLuckyCount(3);
      }

   }

   public static boolean isCountDownRunning() {
      return MMKV.defaultMMKV().decodeBool("KEY_IS_COUNT_DOWN_RUNNING");
   }

   /**
    * True while the counter still holds its unset value of -1, or once it reaches the freeze
    * count; e.g. with a freeze count of 5, values -1, 5 and 6 give true and 0 to 4 give false.
    */
   public static boolean isNoDollarCountExceeded() {
      int maxNoDollarCount = ConfigStore.getDollarFreezeCount();
      return getNoDollarCount() == -1 || getNoDollarCount() >= maxNoDollarCount;
   }

   public static boolean hasEnoughBalance() {
      return SettingsStore.getCoinValue() >= 9000000 || SettingsStore.getMoneyValue() >= Availability.toScaledValue(9.5F);
   }

   /**
    * False whenever Availability is not ready; otherwise the answer is whatever rollDollar returns
    * on a step freshly picked from the lucky coin dollar config.
    */
   public static boolean canPlayLucky() {
      if (!Availability.isReady()) {
         return false;
      } else {
         DollarChanceConfig coinConfig = ConfigStore.getLuckyCoinDollarConfig().pickStep();
         return coinConfig.rollDollar();
      }
   }

   public static void resetNoDollarCount() {
      MMKV.defaultMMKV().putInt("KEY_NO_DOLLAR_COUNT", 0);
   }

   public static void markInitialized() {
      MMKV.defaultMMKV().encode("KEY_HAS_INIT", true);
   }

   private static void saveLastLuckyTime() {
      MMKV.defaultMMKV().putLong("KEY_LUCKY_LAST_TIME", TimeManager.getInstance().getCurrentTime());
   }

   public static void saveRestoreCountdownStartTime(long startTime) {
      MMKV.defaultMMKV().encode("KEY_RESTORE_COUNTDOWN_START_TIME", startTime);
   }

   public static void saveFreeLuckyCount(int count) {
      MMKV.defaultMMKV().encode("KEY_FREE_COUNT_LUCKY", count);
   }

   /**
    * Marking the store initialized here is what stops initDefaults from overwriting the counts
    * later.
    */
   public static void setLuckyCount(int count) {
      markInitialized();
      MMKV.defaultMMKV().encode("KEY_LUCKY_COUNT", count);
   }

   private static void saveLuckyTodayCount(int count) {
      MMKV.defaultMMKV().putInt("KEY_LUCKY_TODAY_COUNT", count);
   }

   /**
    * Read-then-write with a default of 0, so the first call stores 1.
    */
   public static void incrementLuckyClickCount() {
      int luckyClickCount = getLuckyClickCount();
      MMKV.defaultMMKV().putInt("KEY_LUCKY_CLICK_COUNT", ++luckyClickCount);
   }
}
