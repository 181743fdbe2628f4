/*
 * Static accessors over the default MMKV store for the user's account, share, invite, cash-task
 * and temporary data. Values are kept as strings, ints, booleans or Gson-serialised JSON. The
 * current user and a user data model are also cached in static fields. getUser loads the user
 * lazily and never returns null. It reads either a flat user JSON or one wrapped under "data", and
 * the wrapped form is rewritten flat through recoverUser and saveUser. Static fields live only as
 * long as the process, so the model cache is not persisted here.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model.UserAccount;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.SyncDataUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class UserStorage {
    /**
     * Held only in memory. setUserModelCache replaces it and getUserModelCache creates an empty
     * model on first read.
     */
    private static UserDataModel userModelCache;
    /**
     * Cache shared by getUser, saveUser and clearUser. While it is non-null, storage is not read
     * again.
     */
    private static UserResponse currentUser;

    public static String getInviteCode() {
        return MMKV.defaultMMKV().getString("key_reward_invite_code", null);
    }

    public static boolean hasShareLink() {
        return MMKV.defaultMMKV().contains("key_share_link");
    }

    public static String getShareLink() {
        return MMKV.defaultMMKV().decodeString("key_share_link", "https://play.google.com/store/apps/details?id=com.bralazo.scratch.spin.lucky.rewards.redeem.cards");
    }

    /**
     * Tries a flat parse, then the "data" wrapper, or falls back to it on a parse error. If
     * nothing usable results, it caches a blank UserResponse without saving it.
     */
    public static UserResponse getUser() {
        if (currentUser == null) {
            String userJson = MMKV.defaultMMKV().decodeString("key_user");
            if (!TextUtils.isEmpty(userJson)) {
                try {
                    currentUser = new Gson().fromJson(userJson, UserResponse.class);
                    if (new JSONObject(userJson).has("data")) {
                        // Gson skips the unknown "data" field, so the wrapped form is read here.
                        currentUser = recoverUser();
                    }
                } catch (Exception e) {
                    currentUser = recoverUser();
                }
            }
        }
        if (currentUser == null) {
            currentUser = new UserResponse();
        }
        return currentUser;
    }

    public static UserAccount getTempUser() {
        String userJson = MMKV.defaultMMKV().decodeString("key_user_temp");
        if (TextUtils.isEmpty(userJson)) {
            return null;
        }
        // Returns null when nothing is stored. Otherwise the JSON written by saveTempUser is
        // parsed back.
        return new GsonBuilder().serializeNulls().create().fromJson(userJson, new TypeToken<UserAccount>() {
        }.getType());
    }

    public static boolean isDailyCashTaskInited() {
        // Integer.MIN_VALUE is the never-set marker. A stored 0 therefore counts as inited, while
        // isDailyCashTaskActive still reports false for it.
        return getDailyCashTaskInited() != Integer.MIN_VALUE;
    }

    /**
     * Reads the set, adds the id and writes the whole set back. Because it is a Set, adding an id
     * that is already present changes nothing.
     */
    public static void addCrazyCtId(String ctId) {
        Set<String> uIDSet = getCrazyCtIds();
        uIDSet.add(ctId);
        MMKV.defaultMMKV().encode("key_user_crazy_ct_id", uIDSet);
    }

    public static void clearShareLink() {
        MMKV.defaultMMKV().remove("key_share_link");
    }

    public static void clearUser() {
        // Resetting the cache makes the next getUser re-read the empty value and return a fresh
        // blank user.
        MMKV.defaultMMKV().encode("key_user", "");
        currentUser = null;
    }

    public static String getUserCookies() {
        return MMKV.defaultMMKV().decodeString("key_user_cookies", "");
    }

    public static void setShareLink(String shareLink) {
        MMKV.defaultMMKV().encode("key_share_link", shareLink);
    }

    public static void setUserShareCodeSuccess(boolean isSuccess) {
        MMKV.defaultMMKV().encode("key_user_share_code_success", isSuccess);
    }

    public static void setInviteCode(String inviteCode) {
        MMKV.defaultMMKV().encode("key_reward_invite_code", inviteCode);
    }

    public static void setShareCashStatus(int status) {
        MMKV.defaultMMKV().encode("key_share_cash_status", status);
    }

    public static Set<String> getCrazyCtIds() {
        return MMKV.defaultMMKV().decodeStringSet("key_user_crazy_ct_id", new HashSet());
    }

    public static int getShareCashStatus() {
        return MMKV.defaultMMKV().decodeInt("key_share_cash_status", Integer.MIN_VALUE);
    }

    public static boolean isUserDataCompat() {
        return MMKV.defaultMMKV().decodeBool("key_user_data_compat", false);
    }

    public static boolean isDailyCashTaskMoneyLimit() {
        return MMKV.defaultMMKV().decodeBool("key_daily_cash_task_money_limit", true);
    }

    public static CashRecord getShareCashData() {
        // When Gson yields null, a zeroed record is returned instead of null.
        CashRecord cashRecord = new Gson().fromJson(MMKV.defaultMMKV().getString("key_share_cash_data", ""), CashRecord.class);
        if (cashRecord == null) {
            return new CashRecord(0, 0.0f, 0, 0L, 0L);
        }
        return cashRecord;
    }

    public static int getDailyCashTaskInited() {
        return MMKV.defaultMMKV().decodeInt("key_daily_cash_task_inited", Integer.MIN_VALUE);
    }

    public static void saveTempUser(UserAccount userAccount) {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        String userJson = gson.toJson(userAccount);
        MMKV.defaultMMKV().encode("key_user_temp", userJson);
    }

    public static void setUserDataCompat(boolean isCompat) {
        MMKV.defaultMMKV().encode("key_user_data_compat", isCompat);
    }

    public static void setDailyCashTaskMoneyLimit(boolean isLimit) {
        MMKV.defaultMMKV().encode("key_daily_cash_task_money_limit", isLimit);
    }

    /**
     * Only the in-memory cache changes. isBackup additionally calls SyncDataUtils.sendUserData2.
     */
    public static void setUserModelCache(UserDataModel model, boolean isBackup) {
        userModelCache = model;
        if (isBackup) {
            SyncDataUtils.sendUserData2();
        }
    }

    public static void saveShareCashData(CashRecord cashRecord) {
        if (cashRecord == null) {
            return;
        }
        MMKV.defaultMMKV().encode("key_share_cash_data", new Gson().toJson(cashRecord));
    }

    public static boolean isDailyCashTaskActive() {
        // Requires a positive stored value, so both the MIN_VALUE marker and 0 count as inactive.
        return getDailyCashTaskInited() > 0;
    }

    public static UserDataModel getUserModelCache() {
        if (userModelCache == null) {
            userModelCache = new UserDataModel();
        }
        return userModelCache;
    }

    public static void setDailyCashTaskInited(int count) {
        MMKV.defaultMMKV().encode("key_daily_cash_task_inited", count);
    }

    // Fallback for stored user JSON that wraps the user under a "data" field
    private static UserResponse recoverUser() {
        // Returns null on any parse failure or when Gson yields no object. A non-null result is
        // saved, so the stored value is replaced by the flat form.
        try {
            String userJson = (MMKV.defaultMMKV().decodeString("key_user"));
            String dataJson = new JSONObject(userJson).optString("data");
            UserResponse userResponse = new Gson().fromJson(dataJson, UserResponse.class);
            if (userResponse != null) {
                saveUser(userResponse);
            }
            return userResponse;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * serializeNulls writes null fields explicitly instead of omitting them, and the cache is
     * updated together with storage.
     */
    public static void saveUser(UserResponse user) {
        currentUser = user;
        Gson gsonBuilder = new GsonBuilder()
                .serializeNulls()
                .create();
        MMKV.defaultMMKV().encode("key_user", gsonBuilder.toJson(user));
    }

    public static void setUserCookies(String cookies) {
        // A null argument leaves the previously stored cookies unchanged.
        if (cookies != null) {
            MMKV.defaultMMKV().encode("key_user_cookies", cookies);
        }
    }
}
