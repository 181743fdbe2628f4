/*
 * Persists app settings, counters and cached lists as static calls on the default MMKV store. Most
 * getters read one key with a fixed fallback, and the matching save method writes that key back. A
 * few methods join several keys. Daily double-reward use is counted per server day. Coin and money
 * setters log and sync only when the value really changes. Cash lists, daily reward states and
 * personal-center cards are stored as Gson JSON and come back as null when absent or unreadable.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CommonStatus;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.NewExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Analytics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SyncDataUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The class keeps no fields of its own, so a value written by one save method is read back by any
 * later get call for the same key.
 */
public final class SettingsStore {
    /**
     * Falls back to channel 1 until saveOfferChannel stores another value.
     */
    public static int getOfferChannel() {
        return MMKV.defaultMMKV().decodeInt("KEY_OFFER_CHANNEL", 1);
    }

    /**
     * A missing multiplier reads as 1.0, so dollar rewards stay unscaled until
     * saveDollarRewardMultiple runs.
     */
    public static float getDollarRewardMultiple() {
        return MMKV.defaultMMKV().decodeFloat("DOLLAR_REWARD_MULTIPLE", 1.0F);
    }

    public static int getScratchNotifyCount() {
        return MMKV.defaultMMKV().decodeInt("KEY_SCRATCH_NOTIFY_COUNT");
    }

    public static int getSlotCount() {
        return MMKV.defaultMMKV().decodeInt("KEY_SLOT_COUNT");
    }

    /**
     * Takes the stored coin balance minus DailyStatistics' daily coin count. With 500 coins and
     * 120 daily coins the result is 380. The result goes negative if the daily figure exceeds the
     * balance.
     */
    public static int getAvailableSlots() {
        return getCoinValue() - DailyStatistics.getInstance().getDailyCoin();
    }

    public static long getLastShowUpdateTime() {
        return MMKV.defaultMMKV().decodeLong("key_last_show_update_time");
    }

    /**
     * Uses the getInt/putInt pair with saveVersionCode and yields 5 while nothing has been saved.
     */
    public static int getVersionCode() {
        return MMKV.defaultMMKV().getInt("KEY_VERSION_CODE", 5);
    }

    /**
     * Only a stored 1 counts as on. An unset key, 0, 2 or any other number all give false.
     */
    public static boolean isBigBonus() {
        return MMKV.defaultMMKV().decodeInt("KEY_BIG_BONUS", 0) == 1;
    }

    /**
     * Stays true until saveFirstCoinGuide stores false, so the guide counts as pending on a fresh
     * install.
     */
    public static boolean isFirstCoinGuide() {
        return MMKV.defaultMMKV().decodeBool("KEY_DAILY_CASH_TASK_FIRST_COIN_GUIDE", true);
    }

    /**
     * Like the coin guide, this reads true until saveFirstMoneyGuide writes false.
     */
    public static boolean isFirstMoneyGuide() {
        return MMKV.defaultMMKV().decodeBool("KEY_DAILY_CASH_TASK_FIRST_MONEY_GUIDE", true);
    }

    public static boolean isDailyRateEnabled() {
        return MMKV.defaultMMKV().decodeBool("key_daily_rate", true);
    }

    public static boolean hasFirstExit() {
        return MMKV.defaultMMKV().decodeBool("KEY_FIRST_EXIT");
    }

    public static boolean isFirstMoneyGetGuide() {
        return MMKV.defaultMMKV().decodeBool("KEY_FIRST_MONEY_GET_GUIDE", false);
    }

    public static boolean isRateComplete() {
        return MMKV.defaultMMKV().decodeBool("key_rate_complete", false);
    }

    public static boolean isRateEnabled() {
        return MMKV.defaultMMKV().decodeBool("key_rate_enable");
    }

    /**
     * Reports whether another double reward is allowed today. Reading it can also write: a stored
     * timestamp from a different day than the server time zeroes the day counter before the
     * comparison.
     */
    public static boolean canDoubleReward() {
        long milliS = MMKV.defaultMMKV().getLong("KEY_REWARD_DOUBLE_LAST_TIME", 0);
        boolean istoday = DateUtil.isSameDay(DateUtil.getServerTime(), milliS);
        if (!istoday) {
            // The reset lets the count restart each day even though incrementDoubleCount is the
            // only place that changes the timestamp.
            MMKV.defaultMMKV().putInt("KEY_REWARD_DOUBLE_COUNT_DAY", 0);
        }
        int rewardDoubleLimit = ConfigStore.getRewardDoubleLimit();
        int count = MMKV.defaultMMKV().getInt("KEY_REWARD_DOUBLE_COUNT_DAY", 0);
        // With a limit of 3, a count of 2 gives true and a count of 3 gives false. On the next
        // server day the count is reset to 0, so the result is true again.
        return count < rewardDoubleLimit;
    }

    public static boolean isServerShieldOn() {
        // Any positive stored value turns the shield on, while zero, negative or unset values
        // leave it off.
        return MMKV.defaultMMKV().decodeInt("key_server_shield") > 0;
    }

    public static boolean isScratchGuide() {
        return MMKV.defaultMMKV().decodeBool("KEY_SCRATCH_GUIDE");
    }

    public static boolean isClaimShowHelper() {
        return MMKV.defaultMMKV().getBoolean("KEY_DAILY_CASH_TASK_CLAIM_SHOW_HELPER", true);
    }

    public static void clearApplyFeedbackIds() {
        // Writes an empty set instead of removing the key, so getApplyFeedbackIds starts again
        // from nothing.
        MMKV.defaultMMKV().encode("KEY_APPLY_FEEDBACK_ID", new HashSet<>());
    }

    public static void saveDailyLastRewardTime() {
        // Stores the millisecond value of the Date that DateUtil.getDate builds from TimeManager's
        // current time, not the raw current time.
        MMKV.defaultMMKV().encode("KEY_DAILY_LAST_REWARD_TIME", DateUtil.getDate(TimeManager.getInstance().getCurrentTime()).getTime());
    }

    public static void saveDoubleCoinUsedTime() {
        MMKV.defaultMMKV().encode("KEY_DOUBLE_COIN_USED_TIME", TimeManager.getInstance().getCurrentTime());
    }

    public static void saveCashList(List<CashModel> cashList) {
        // A null list leaves the earlier cached JSON in place. An empty list is stored as "[]",
        // and getFirstCashTimeMillis then returns 0.
        if (cashList != null) {
            MMKV.defaultMMKV().putString("KEY_CASH_LIST", (new Gson()).toJson(cashList));
        }
    }

    public static void saveDollarCollect(long dollarCollect) {
        MMKV.defaultMMKV().encode("KEY_DOLLAR_COLLECT", dollarCollect);
    }

    public static boolean isCoinValueZero() {
        // The fallback of 0 makes a never-saved coin balance count as zero.
        return MMKV.defaultMMKV().decodeInt("key_coin_value", 0) == 0;
    }

    public static boolean isMoneyValueZero() {
        // Compares floats exactly, so a balance of 0.001 is not zero.
        return MMKV.defaultMMKV().decodeFloat("key_money_value", 0f) == 0;
    }

    public static void saveFirstDayDataSent(boolean dataSent) {
        MMKV.defaultMMKV().encode("KEY_FIRST_DAY_DATA_SENDED", dataSent);
    }

    public static int getAppOpenCount() {
        return MMKV.defaultMMKV().getInt("KEY_APP_OPEN_COUNT", 0);
    }

    /**
     * Besides storing the time, this clears the scratch notify, slot and lucky news counters, so
     * those counts restart with each new enter time.
     */
    public static void saveLastEnterTime(long lastEnterTime) {
        MMKV.defaultMMKV().encode("KEY_LAST_ENTER_TIME", lastEnterTime);
        saveScratchNotifyCount(0);
        saveSlotCount(0);
        saveLuckyNewsShowCount(0);
    }

    /**
     * Returns null for a missing key, an empty string or JSON that does not parse as a list, so
     * every caller must allow for null.
     */
    private static List<CashModel> loadCashList() {
        try {
            String json = MMKV.defaultMMKV().getString("KEY_CASH_LIST", "");
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, new TypeToken<List<CashModel>>() {}.getType());
            }
        } catch (JsonSyntaxException e) {
            // Unreadable cache is treated as no data.
        }
        return null;
    }

    public static void saveScratchNotifyCount(int scratchNotifyCount) {
        MMKV.defaultMMKV().encode("KEY_SCRATCH_NOTIFY_COUNT", scratchNotifyCount);
    }

    public static void saveServerShield(int serverShield) {
        MMKV.defaultMMKV().encode("key_server_shield", serverShield);
    }

    public static void saveScratchGuide(boolean scratchGuide) {
        MMKV.defaultMMKV().encode("KEY_SCRATCH_GUIDE", scratchGuide);
    }

    public static void saveClaimShowHelper(boolean isShow) {
        MMKV.defaultMMKV().putBoolean("KEY_DAILY_CASH_TASK_CLAIM_SHOW_HELPER", isShow);
    }

    public static ArrayList<RewardState> loadDailyRewardData() {
        // decodeString gives null for an unset key, which skips parsing and leads to the null
        // return below.
        String json = MMKV.defaultMMKV().decodeString("KEY_DAILY_REWARD_DATA");

        try {
            if (json != null) {
                return new Gson().fromJson(json, new TypeToken<ArrayList<RewardState>>() {
                }.getType());
            }
        } catch (JsonSyntaxException e) {
            // A parse failure is printed and then handled like missing data.
            e.printStackTrace();
        }

        return null;
    }

    public static long getDollarCollect() {
        // Reads 50 until saveDollarCollect stores another amount.
        return MMKV.defaultMMKV().decodeLong("KEY_DOLLAR_COLLECT", 50L);
    }

    public static int getDoubleCoinFreezeTime() {
        return MMKV.defaultMMKV().decodeInt("KEY_DOUBLE_COIN_FREEZE_TIME");
    }

    public static long getDoubleCoinUsedTime() {
        return MMKV.defaultMMKV().decodeLong("KEY_DOUBLE_COIN_USED_TIME");
    }

    public static long getFacebookRewardTime() {
        return MMKV.defaultMMKV().decodeLong("KEY_FACEBOOK_REWARD_TIME", 0L);
    }

    public static boolean isFirstDayDataSent() {
        return MMKV.defaultMMKV().decodeBool("KEY_FIRST_DAY_DATA_SENDED", false);
    }

    public static boolean isShowGdpr() {
        return MMKV.defaultMMKV().decodeBool("KEY_SHOW_GDPR", false);
    }

    public static long getInstallTime() {
        return MMKV.defaultMMKV().decodeLong("key_install_time", 0L);
    }

    public static long getLastEnterTime() {
        return MMKV.defaultMMKV().decodeLong("KEY_LAST_ENTER_TIME");
    }

    public static long getFirstCashTimeMillis() {
        // Takes the first cached cash entry's apply time and scales it by 1000. An applyTs of
        // 1700000000 becomes 1700000000000. Returns 0 when the cache is missing, unreadable or
        // empty.
        List<CashModel> cashList = loadCashList();
        if (ObjectUtils.isCollectionEmpty(cashList)) {
            return 0;
        }
        return cashList.get(0).getApplyTs() * 1000L;
    }

    public static int getLuckyNewsShowCount() {
        return MMKV.defaultMMKV().decodeInt("KEY_LUCKY_NEWS_SHOW_COUNT");
    }

    public static float getMoneyValue() {
        return MMKV.defaultMMKV().decodeFloat("key_money_value", 0f);
    }

    public static int getMultipleCoinNotClick() {
        return MMKV.defaultMMKV().decodeInt("KEY_MULTIPLE_COIN_NOT_CLICK", 0);
    }

    public static ArrayList<NewExchangeRewardsModel> loadPersonalCenterCards() {
        try {
            // Gson returns null for null input, so an unset key comes back as null through the
            // check that follows.
            ArrayList<NewExchangeRewardsModel> cards = new Gson().fromJson(MMKV.defaultMMKV().decodeString("KEY_PERSONAL_CENTER_CARD_NEW"), new TypeToken<ArrayList<NewExchangeRewardsModel>>() {
            }.getType());
            if (cards == null) return null;
            // Maps each card title to a withdrawal type: PayPal gives 1, Amazon 2, Google Play 3,
            // Starbucks 4 and Walmart 5.
            for (NewExchangeRewardsModel card : cards) {
                // Tag every reward of a known card with that card's withdrawal type
                int coinWdType = 0;
                switch (card.getTitle()) {
                    case "Amazon":
                        coinWdType = 2;
                        break;
                    case "Google Play":
                        coinWdType = 3;
                        break;
                    case "Starbucks":
                        coinWdType = 4;
                        break;
                    case "Walmart":
                        coinWdType = 5;
                        break;
                    case "PayPal":
                        coinWdType = 1;
                        break;
                    default:
                        break;
                }
                // Cards with any other title keep their rewards as parsed, with no type written.
                if (coinWdType == 0) {
                    continue;
                }
                // Tags each reward inside a matched card. A "Walmart" card, for example, sets type
                // 5 on all of its entries.
                for (ExchangeRewardsModel model : card.getData()) {
                    model.setCoinWdType(coinWdType);
                }
            }
            return cards;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void incrementAppOpenCount() {
        // Builds on the fallback of 0, so the first call stores 1.
        int appOpenCount = getAppOpenCount() + 1;
        MMKV.defaultMMKV().putInt("KEY_APP_OPEN_COUNT", appOpenCount);
    }

    public static void incrementDoubleCount() {
        // Raises the daily count and stamps the server time. canDoubleReward compares that stamp
        // against the current server day to decide whether to reset the count.
        int count = MMKV.defaultMMKV().getInt("KEY_REWARD_DOUBLE_COUNT_DAY", 0) + 1;
        MMKV.defaultMMKV().putInt("KEY_REWARD_DOUBLE_COUNT_DAY", count);
        MMKV.defaultMMKV().putLong("KEY_REWARD_DOUBLE_LAST_TIME", DateUtil.getServerTime());
    }

    public static void saveMultipleCoinConfig(int multipleCoinConfig) {
        MMKV.defaultMMKV().encode("KEY_MULTIPLE_COIN_CONFIG", multipleCoinConfig);
    }

    public static void saveHiddenSurveyTime(long hiddenSurveyTime) {
        MMKV.defaultMMKV().encode("key_hidden_survey", hiddenSurveyTime);
    }

    public static void saveInstallTime(long installTime) {
        MMKV.defaultMMKV().encode("key_install_time", installTime);
    }

    public static void saveFirstExit(boolean firstExit) {
        // Writes true to the first-exit key in any case.
        MMKV.defaultMMKV().encode("KEY_FIRST_EXIT", true);
    }

    public static int getCoinValue() {
        // Yields 0 for a balance that was never saved. saveCoinValue and getAvailableSlots both
        // read through here.
        return MMKV.defaultMMKV().decodeInt("key_coin_value", 0);
    }

    public static int getMultipleCoinConfig() {
        // Falls back to 2 until saveMultipleCoinConfig runs.
        return MMKV.defaultMMKV().decodeInt("KEY_MULTIPLE_COIN_CONFIG", 2);
    }

    public static void saveSlotCount(int slotEntryCount) {
        MMKV.defaultMMKV().encode("KEY_SLOT_COUNT", slotEntryCount);
    }

    public static void saveVersionCode(int versionCode) {
        MMKV.defaultMMKV().putInt("KEY_VERSION_CODE", versionCode);
    }

    public static void savePersonalCenterCards(String json) {
        // Stores the JSON string unchanged. loadPersonalCenterCards parses it later and fills in
        // withdrawal types at that point.
        MMKV.defaultMMKV().encode("KEY_PERSONAL_CENTER_CARD_NEW", json);
    }

    public static void saveUserIpCountryCode(String countryIso) {
        MMKV.defaultMMKV().encode("USER_IP_COUNTRY_CODE", countryIso);
    }

    public static void saveDoubleCoinFreezeTime(int doubleCoinFreezeTime) {
        MMKV.defaultMMKV().encode("KEY_DOUBLE_COIN_FREEZE_TIME", doubleCoinFreezeTime);
    }

    public static void saveLuckyNewsShowCount(int count) {
        MMKV.defaultMMKV().encode("KEY_LUCKY_NEWS_SHOW_COUNT", count);
    }

    public static void saveLastShowUpdateTime(long l) {
        MMKV.defaultMMKV().encode("key_last_show_update_time", l);
    }

    public static void saveRateEnable(boolean enable) {
        MMKV.defaultMMKV().encode("key_rate_enable", enable);
    }

    public static int getCrazySentNumber() {
        return MMKV.defaultMMKV().decodeInt("KEY_CRAZY_SENT_NUMBER", 0);
    }

    public static long getCrazySentTime() {
        return MMKV.defaultMMKV().decodeLong("KEY_CRAZY_SENT_TIME", 0L);
    }

    public static void saveCommonStatus(CommonStatus commonStatus) {
        // Saves the whole status object as Gson JSON under one key, so each save replaces the
        // earlier status completely.
        MMKV.defaultMMKV().encode("KEY_COMMON_STATUS", (new Gson()).toJson(commonStatus));
    }

    public static void saveHalloweenTime(long halloweenTime) {
        MMKV.defaultMMKV().encode("KEY_HALLOWEEN", halloweenTime);
    }

    /** The time saved by saveHalloweenTime. */
    public static long getEndTime() {
        return MMKV.defaultMMKV().decodeLong("KEY_HALLOWEEN", 0L);
    }

    /** Cash withdrawal is on unless "KEY_CASH_ENABLE" was stored as false. */
    public static boolean isCashEnabled() {
        return MMKV.defaultMMKV().decodeBool("KEY_CASH_ENABLE", true);
    }

    /** The daily cash task is on unless "KEY_DAILY_CASH_TASK_ENABLE" was stored as false. */
    public static boolean isDailyCashTaskEnabled() {
        return MMKV.defaultMMKV().decodeBool("KEY_DAILY_CASH_TASK_ENABLE", true);
    }

    /** The invite cash boost is on unless "KEY_CASH_CRAZY_ENABLE" was stored as false. */
    public static boolean isCashCrazyEnabled() {
        return MMKV.defaultMMKV().decodeBool("KEY_CASH_CRAZY_ENABLE", true);
    }

    public static void saveCrazySentNumber(int trynumber) {
        // Saving the number also records TimeManager's current time through saveCrazySentTime, so
        // getCrazySentTime follows the last save.
        MMKV.defaultMMKV().encode("KEY_CRAZY_SENT_NUMBER", trynumber);

        saveCrazySentTime(TimeManager.getInstance().getCurrentTime());
    }

    public static String getUserAdvertisingId() {
        return MMKV.defaultMMKV().decodeString("KEY_USER_ADVERTISING_ID", "");
    }

    public static void saveDailyAutoRewardTime(long dailyAutoRewardTime) {
        MMKV.defaultMMKV().encode("KEY_DAILY_AUTO_REWARD_TIME", dailyAutoRewardTime);
    }

    public static void saveRateComplete(boolean complete) {
        MMKV.defaultMMKV().encode("key_rate_complete", complete);
    }

    public static void saveCoinValue(int coinValue, boolean update) {
        // The old value is read before the write so the change check below can compare against it.
        int lastValue = getCoinValue();

        MMKV.defaultMMKV().encode("key_coin_value", coinValue);
        // Logging and syncing happen only when update is true and the value changed. Going from
        // 100 to 150 logs (100, 150) and then syncs. Writing 150 over 150, or any write with
        // update false, stays silent.
        if (update && coinValue != lastValue) {
            Analytics.logCoinChange(lastValue, coinValue);
            SyncDataUtils.syncData();
        }
    }

    public static void setCoinValue(int coinValue) {
        // The public path for coin changes, which always asks for logging and sync.
        saveCoinValue(coinValue, true);
    }

    public static void saveFirstMoneyGuide(boolean firstMoneyGuide) {
        MMKV.defaultMMKV().encode("KEY_DAILY_CASH_TASK_FIRST_MONEY_GUIDE", firstMoneyGuide);
    }

    public static void saveMultipleCoinNotClick(int notClick) {
        MMKV.defaultMMKV().encode("KEY_MULTIPLE_COIN_NOT_CLICK", notClick);
    }

    public static void saveDollarRewardMultiple(float multiple) {
        MMKV.defaultMMKV().encode("DOLLAR_REWARD_MULTIPLE", multiple);
    }

    public static void saveDailyRate(boolean enable) {
        MMKV.defaultMMKV().encode("key_daily_rate", enable);
    }

    public static Set<String> getApplyFeedbackIds() {
        // Falls back to a new empty HashSet when the key has no set stored.
        return MMKV.defaultMMKV().decodeStringSet("KEY_APPLY_FEEDBACK_ID", new HashSet<>());
    }

    public static void saveStartCount(boolean enable) {
        MMKV.defaultMMKV().encode("key_start_count", enable);
    }

    public static void addApplyFeedbackId(String orderId) {
        // Reads the stored set, adds the id and writes the whole set back. Because it is a Set,
        // adding an id that is already there leaves the stored ids unchanged.
        Set<String> ids = getApplyFeedbackIds();
        ids.add(orderId);

        MMKV.defaultMMKV().encode("KEY_APPLY_FEEDBACK_ID", ids);
    }

    public static void saveFirstMoneyGetGuide(boolean enable) {
        MMKV.defaultMMKV().encode("KEY_FIRST_MONEY_GET_GUIDE", enable);
    }

    public static void saveReduce(long time) {
        MMKV.defaultMMKV().encode("KEY_REDUCE", time);
    }

    public static void saveOfferChannel(int channel) {
        MMKV.defaultMMKV().encode("KEY_OFFER_CHANNEL", channel);
    }

    public static void setMoneyValue(float moneyValue) {
        // Counterpart of setCoinValue for money, always passing update as true.
        saveMoneyValue(moneyValue, true);
    }

    public static void saveMoneyValue(float moneyValue, boolean update) {
        float lastValue = getMoneyValue();

        MMKV.defaultMMKV().encode("key_money_value", moneyValue);
        // Uses exact float comparison. A change from 1.5 to 1.50001 still logs and syncs, while an
        // equal value does neither.
        if (update && lastValue != moneyValue) {
            Analytics.logMoneyChange(lastValue, moneyValue);
            SyncDataUtils.syncData();
        }
    }

    public static void saveFirstCoinGuide(boolean firstCoinGuide) {
        MMKV.defaultMMKV().encode("KEY_DAILY_CASH_TASK_FIRST_COIN_GUIDE", firstCoinGuide);
    }

    public static void saveDailyRewardData(ArrayList<RewardState> data) {
        // Serializes the list with Gson so loadDailyRewardData can parse it back into RewardState
        // entries.
        MMKV.defaultMMKV().encode("KEY_DAILY_REWARD_DATA", (new Gson()).toJson(data));
    }

    public static void saveShowGdpr(boolean showGdpr) {
        MMKV.defaultMMKV().encode("KEY_SHOW_GDPR", showGdpr);
    }

    public static void saveUserAdvertisingId(String id) {
        MMKV.defaultMMKV().encode("KEY_USER_ADVERTISING_ID", id);
    }

    public static void saveCrazySentTime(long time) {
        MMKV.defaultMMKV().encode("KEY_CRAZY_SENT_TIME", time);
    }

    public static void saveBigBonus(int bigBonus) {
        // isBigBonus treats only the value 1 as on, so any other number saved here reads as off.
        MMKV.defaultMMKV().encode("KEY_BIG_BONUS", bigBonus);
    }
}
