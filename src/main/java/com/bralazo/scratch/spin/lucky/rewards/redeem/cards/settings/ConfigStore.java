/*
 * Stores remote configuration and a few counters in the default MMKV instance under fixed keys,
 * through static set and get pairs. The setters for JSON text skip null or empty input, so a value
 * stored earlier stays in place. The matching getters decode the text and parse it with Gson into
 * the settings types, or return null when nothing is stored. Each getter parses again on every
 * call and returns a new object, so changes to a returned object are not written back.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.tencent.mmkv.MMKV;

public class ConfigStore {

    /**
     * These strings are the storage names in MMKV; changing one leaves values stored under the old
     * name unread.
     */
    private static final String KEY_NOTIFICATION = "KEY_NOTIFICATION";
    private static final String KEY_MONEY_LIMIT = "KEY_MONEY_LIMIT";

    private static final String KEY_LUCKY_COIN_CONFIG = "KEY_LUCKY_COIN_CONFIG";
    private static final String KEY_LUCKY_DOLLAR_CONFIG = "KEY_LUCKY_DOLLAR_CONFIG";

    /**
     * The key is used exactly as written. Both setLuckyCoinDollarConfig and
     * getLuckyCoinDollarConfig go through this constant, so they always use the same key.
     */
    private static final String KEY_LUCKY_COIN_DOALLR_CONFIG = "KEY_LUCKY_COIN_DOALLR_CONFIG";

    private static final String KEY_DOLLAR_FREEZE_COUNT = "KEY_DOLLAR_FREEZE_COUNT";

    private static final String KEY_CARD_COIN_CONFIG = "KEY_CARD_COIN_CONFIG";
    private static final String KEY_CARD_DOLLAR_CONFIG = "KEY_CARD_DOLLAR_CONFIG";

    private static final String KEY_SCRATCH_CARD_CONFIG = "KEY_SCRATCH_CARD_CONFIG";

    private static final String KEY_UPDATE_TIME = "KEY_UPDATE_TIME";

    private static final String KEY_RAFFLE_MULTIPLE = "KEY_RAFFLE_MULTIPLE";

    private static final String KEY_REWARD_DOUBLE_LIMIT = "KEY_REWARD_DOUBLE_LIMIT";


    /**
     * Overwrites any earlier limit; getRewardDoubleLimit returns 10 until this is first called.
     */
    public static void setRewardDoubleLimit(int limit) {
        MMKV.defaultMMKV().putInt(KEY_REWARD_DOUBLE_LIMIT, limit);

    }

    public static int getRewardDoubleLimit() {
        return MMKV.defaultMMKV().getInt(KEY_REWARD_DOUBLE_LIMIT, 10);
    }

    public static void setRaffleMultiple(long raffleMultiple) {
        MMKV.defaultMMKV().putLong(KEY_RAFFLE_MULTIPLE, raffleMultiple);
    }

    /**
     * True only when the stored value is exactly 1. With nothing stored, the default 0 makes it
     * false, and so does any other number.
     */
    public static boolean isRaffleMultipleOne() {
        return MMKV.defaultMMKV().getLong(KEY_RAFFLE_MULTIPLE, 0) == 1L;
    }

    /**
     * An unset key decodes to 0, so before setUpdateTime has run this tests the start of the epoch
     * against now. The result is the negation of DateUtil.isSameDay for the stored time and the
     * current time.
     */
    public static boolean isUpdateNeeded(){
        boolean isUpdate = !DateUtil.isSameDay(MMKV.defaultMMKV().decodeLong(KEY_UPDATE_TIME), System.currentTimeMillis());
        return isUpdate;
    }

    public static void setUpdateTime(long updateTime) {
        MMKV.defaultMMKV().encode(KEY_UPDATE_TIME, updateTime);
    }

    public static void setDollarFreezeCount(int nowFreezeCount) {

        MMKV.defaultMMKV().putInt(KEY_DOLLAR_FREEZE_COUNT, nowFreezeCount);

    }

    /**
     * Returns 5 until setDollarFreezeCount has stored a value.
     */
    public static int getDollarFreezeCount() {
        return MMKV.defaultMMKV().getInt(KEY_DOLLAR_FREEZE_COUNT, 5);
    }

    /**
     * TextUtils.isEmpty is true for null as well as empty text, so neither clears a stored config,
     * and no method in this class removes one.
     */
    public static void setLuckyCoinDollarConfig(String luckyCoinDollarConfig) {
        if (TextUtils.isEmpty(luckyCoinDollarConfig)) {
            return;
        }
        MMKV.defaultMMKV().encode(KEY_LUCKY_COIN_DOALLR_CONFIG, luckyCoinDollarConfig);
    }

    /**
     * Returns null when nothing is stored. Text that is not valid JSON makes Gson throw
     * JsonSyntaxException, which is not caught here and reaches the caller.
     */
    public static DollarStepConfig getLuckyCoinDollarConfig() {
        String str = MMKV.defaultMMKV().decodeString(KEY_LUCKY_COIN_DOALLR_CONFIG);
        // serializeNulls affects only writing JSON, so it changes nothing for this fromJson call.
        // Fields missing from the text keep their Java defaults.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        DollarStepConfig dollarStepConfig = null;
        if (!TextUtils.isEmpty(str)) {

            dollarStepConfig = gson.fromJson(str, new TypeToken<DollarStepConfig>() {
            }.getType());
        }

        return dollarStepConfig;
    }


    public static void setMoneyLimit(String moneyLimit) {
        if (TextUtils.isEmpty(moneyLimit)) {
            return;
        }
        MMKV.defaultMMKV().putString(KEY_MONEY_LIMIT, moneyLimit);

    }

    public static MoneyLimitConfig getMoneyLimit() {

        MoneyLimitConfig moneyLimitConfig = null;
        String str = MMKV.defaultMMKV().decodeString(KEY_MONEY_LIMIT);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (!TextUtils.isEmpty(str)) {
            moneyLimitConfig = gson.fromJson(str, new TypeToken<MoneyLimitConfig>() {
            }.getType());
        }

        return moneyLimitConfig;
    }

    public static void setNotification(String notification) {
        if (TextUtils.isEmpty(notification)) {
            return;
        }
        MMKV.defaultMMKV().encode(KEY_NOTIFICATION, notification);
    }

    public static void setScratchCardConfig(String scratchCardConfig) {

        if (TextUtils.isEmpty(scratchCardConfig)) {
            return;
        }

        MMKV.defaultMMKV().encode(KEY_SCRATCH_CARD_CONFIG, scratchCardConfig);
    }

    public static NotificationConfig getNotification() {

        NotificationConfig notificationConfig = null;
        String str = MMKV.defaultMMKV().decodeString(KEY_NOTIFICATION);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (!TextUtils.isEmpty(str)) {
            notificationConfig = gson.fromJson(str, new TypeToken<NotificationConfig>() {
            }.getType());
        }
        return notificationConfig;
    }


    public static void setCardCoinConfig(String cardCoinConfig) {

        if (TextUtils.isEmpty(cardCoinConfig)) {
            return;
        }

        MMKV.defaultMMKV().encode(KEY_CARD_COIN_CONFIG, cardCoinConfig);
    }

    public static void setCardDollarConfig(String cardDollarConfig) {

        if (TextUtils.isEmpty(cardDollarConfig)) {
            return;
        }

        MMKV.defaultMMKV().encode(KEY_CARD_DOLLAR_CONFIG, cardDollarConfig);
    }

    /**
     * The returned object's pickStep reads the live coin value, so a caller can keep one parsed
     * instance across balance changes. The step table itself changes only through
     * setCardCoinConfig.
     */
    public static CardCoinAllConfig getCardCoinConfig() {

        CardCoinAllConfig cardCoinAllConfig = null;
        String str = MMKV.defaultMMKV().decodeString(KEY_CARD_COIN_CONFIG);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (!TextUtils.isEmpty(str)) {
            cardCoinAllConfig = gson.fromJson(str, new TypeToken<CardCoinAllConfig>() {
            }.getType());
        }
        return cardCoinAllConfig;
    }

    public static CardDollarAllConfig getCardDollarConfig() {
        // Returns null when nothing is stored, so callers must check for null before calling
        // pickStep.
        CardDollarAllConfig cardDollarConfig = null;
        String str = MMKV.defaultMMKV().decodeString(KEY_CARD_DOLLAR_CONFIG);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (!TextUtils.isEmpty(str)) {
            cardDollarConfig = gson.fromJson(str, new TypeToken<CardDollarAllConfig>() {
            }.getType());
        }
        return cardDollarConfig;
    }


    public static void setLuckyCoinConfig(String luckyCoinConfig) {
        if (TextUtils.isEmpty(luckyCoinConfig)) {
            return;
        }

        MMKV.defaultMMKV().encode(KEY_LUCKY_COIN_CONFIG, luckyCoinConfig);
    }

    public static void setLuckyDollarConfig(String luckyDollarConfig) {
        if (TextUtils.isEmpty(luckyDollarConfig)) {
            return;
        }

        MMKV.defaultMMKV().encode(KEY_LUCKY_DOLLAR_CONFIG, luckyDollarConfig);
    }

    /**
     * The text parses into CoinStepConfig. The dollar getter below uses LuckyDollarStepConfig, not
     * the DollarStepConfig used for the coin-dollar key.
     */
    public static CoinStepConfig getLuckyCoinConfig() {

        CoinStepConfig coinStepConfig = null;
        String str = MMKV.defaultMMKV().decodeString(KEY_LUCKY_COIN_CONFIG);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (!TextUtils.isEmpty(str)) {
            coinStepConfig = gson.fromJson(str, new TypeToken<CoinStepConfig>() {
            }.getType());
        }
        return coinStepConfig;
    }

    public static LuckyDollarStepConfig getLuckyDollarConfig() {

        LuckyDollarStepConfig luckyDollarStepConfig = null;
        String str = MMKV.defaultMMKV().decodeString(KEY_LUCKY_DOLLAR_CONFIG);
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (!TextUtils.isEmpty(str)) {
            luckyDollarStepConfig = gson.fromJson(str, new TypeToken<LuckyDollarStepConfig>() {
            }.getType());
        }
        return luckyDollarStepConfig;
    }


}
