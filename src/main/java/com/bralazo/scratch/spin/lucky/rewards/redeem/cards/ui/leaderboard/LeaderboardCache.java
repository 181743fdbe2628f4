/*
 * Persists leaderboard rows and banner items in the default MMKV store as Gson JSON, along with a
 * generation timestamp. markGenerated records the current TimeManager time. isCacheFresh is true
 * while less than one hour has passed since that time. Callers reuse stored data only when the
 * cache is fresh and the matching load returns non-null. Both loads return null when nothing has
 * been saved.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.BannerItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.LeaderboardItem;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

public class LeaderboardCache {

    public static void saveBanners(List<BannerItem> entries) {
        MMKV appMMKV = MMKV.defaultMMKV();
        appMMKV.putString("KEY_LEADERBOARD_BANNERS", new Gson().toJson(entries));
    }

    public static void saveEntries(List<LeaderboardItem> entries) {
        MMKV appMMKV = MMKV.defaultMMKV();
        appMMKV.putString("KEY_LEADERBOARD_DATAS", new Gson().toJson(entries));
    }

    private static long getLastGenerateTime() {
        MMKV appMMKV = MMKV.defaultMMKV();
        // Defaults to 0 when the list was never generated, so the elapsed time is huge and the
        // cache counts as stale.
        return appMMKV.getLong("KEY_LAST_LEADERBOARD_GENERATE_TIME", 0L);
    }

    /**
     * 检查缓存是否在1小时内生成
     */
    public static boolean isCacheFresh() {
        // Example: generated at T, checked at T+59 min: 3,540,000 < 3,600,000, so fresh. At T+60
        // min the difference equals the limit, so stale.
        return TimeManager.getInstance().getCurrentTime() - getLastGenerateTime() < 3600000L;
    }

    public static void markGenerated() {
        MMKV appMMKV = MMKV.defaultMMKV();
        appMMKV.putLong("KEY_LAST_LEADERBOARD_GENERATE_TIME", TimeManager.getInstance().getCurrentTime());
    }

    public static List<BannerItem> loadBanners() {
        MMKV appMMKV = MMKV.defaultMMKV();
        String data = appMMKV.getString("KEY_LEADERBOARD_BANNERS", "");
        Gson gson = new GsonBuilder().serializeNulls().create();
        // An empty string means nothing has been stored under the key, so null is returned rather
        // than an empty list.
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<List<BannerItem>>() {}.getType();
            return gson.fromJson(data, type);
        }
        return null;
    }

    public static List<LeaderboardItem> loadEntries() {
        MMKV appMMKV = MMKV.defaultMMKV();
        String data = appMMKV.getString("KEY_LEADERBOARD_DATAS", "");
        Gson gson = new GsonBuilder().serializeNulls().create();
        if (!TextUtils.isEmpty(data)) {
            Type type = new TypeToken<List<LeaderboardItem>>() {}.getType();
            return gson.fromJson(data, type);
        }
        return null;
    }
}
