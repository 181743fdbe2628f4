/*
 * Produces leaderboard rows and banner items, serving them from LeaderboardCache while the cache
 * is under an hour old. loadLeaderboard fetches real entries from the API on an I/O thread.
 * buildLeaderboard merges those entries with 100 generated rows whose scores depend on the hour of
 * day, sorts them and may place a generated entry above a real top row. It then trims the list to
 * 100, assigns ranks, caches the result and reports back through DelayUtils. getBanners builds up
 * to ten banner items from stored personal-center card values paired with generated names and
 * photos. Callbacks are optional and checked for null.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.NoOpConsumer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.LeaderboardModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.NewExchangeRewardsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.BannerItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.LeaderboardItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DelayUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ItemSource;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ItemSource.RandomEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LeaderboardRepository {
    /**
     * Scratch list that refreshCachedEntries clears and refills. When it ends up empty, getBanners
     * returns this list itself.
     */
    private static List<BannerItem> cachedEntries = new ArrayList<>();
    /**
     * The number of generated name/photo entries requested. buildLeaderboard reads indices 0 to 99
     * and 101, so it needs at least 102 of them.
     */
    private static final int ROWS = 120;

    public static List<BannerItem> getBanners() {
        List<BannerItem> cacheBanner = LeaderboardCache.loadBanners();
        // Cached banners are reused only when the cache is fresh and they parsed to a non-null
        // list.
        if (LeaderboardCache.isCacheFresh() && cacheBanner != null) {
            return cacheBanner;
        }
        refreshCachedEntries();
        if (cachedEntries.isEmpty()) return cachedEntries;
        List<RandomEntry> list = ItemSource.getEntries(10);
        // Shuffling picks a random subset of up to ten card values. The loop reads list entries 0
        // to 9 in step with it.
        Collections.shuffle(cachedEntries);
        List<BannerItem> items = new ArrayList<>();
        for (int i = 0; i < cachedEntries.size() && i < 10; i++) {
            BannerItem entry = cachedEntries.get(i);
            entry.setName(list.get(i).getName());
            entry.setPhoto(list.get(i).getPhoto());
            items.add(entry);
        }
        LeaderboardCache.saveBanners(items);
        return items;
    }

    /**
     * Ranks are 1-based by position, e.g. a 3-row list gets rankings 1, 2, 3.
     */
    public static void assignRanks(List<LeaderboardItem> entries) {
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).setRanking(i + 1);
        }
    }

    /**
     * Flattens the stored card groups into one BannerItem per card value, labelled with its
     * group's title. Null or empty groups are skipped, and a null or empty store leaves the list
     * empty.
     */
    private static void refreshCachedEntries() {
        cachedEntries.clear();
        ArrayList<NewExchangeRewardsModel> data = SettingsStore.loadPersonalCenterCards();
        if (data == null || data.isEmpty()) return;
        for (NewExchangeRewardsModel info : data) {
            ArrayList<ExchangeRewardsModel> list = info.getData();
            if (list == null || list.isEmpty()) continue;
            for (ExchangeRewardsModel model : list) {
                BannerItem bannerItem = new BannerItem(model.getValue(), info.getTitle());
                cachedEntries.add(bannerItem);
            }
        }
    }

    public static void loadLeaderboard(LeaderboardCallback callback) {
        List<LeaderboardItem> cacheEntries = LeaderboardCache.loadEntries();
        // Within an hour of the last build, cached rows go straight to the callback and no request
        // is made.
        if (LeaderboardCache.isCacheFresh() && cacheEntries != null) {
            if (callback != null) {
                callback.onLoaded(cacheEntries);
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("app_name", "happyscratch");
        params.put("version", 19);
        ApiClient.getService().getLeaderboardData(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response, a code other than 200 or a null result is reported as an
                    // error, the same as a transport failure.
                    if (response == null || response.getCode() != 200 || response.getResult() == null) {
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }
                    buildLeaderboard(response.getResult(), callback);
                }, error -> {
                    if (callback != null) {
                        callback.onError();
                    }
                });
    }

    /**
     * When the first row has a positive user id, a generated entry is inserted ahead of it and the
     * last row is removed, so the list size stays the same. It reads entries.get(0), so the list
     * must not be empty.
     */
    public static void addTopEntry(List<LeaderboardItem> entries) {
        List<RandomEntry> nameList = ItemSource.getEntries(1);
        LeaderboardItem top = entries.get(0);
        if (top.getUserId() > 0) {
            entries.add(0, createEntry(top, nameList.get(0).getName(), nameList.get(0).getPhoto()));
            entries.remove(entries.size() - 1);
        }
    }

    private static LeaderboardItem createEntry(LeaderboardItem top, String name, String photo) {
        Random random = new Random();
        // nextInt(40) gives 0 to 39, so newScore is 100,000 to 490,000 in steps of 10,000. For
        // example, 27 gives 370,000, and with a top coin of 250,000 the entry scores 620,000. The
        // id -1 marks a generated row.
        int newScore = (random.nextInt(40) * 10000) + 100000;
        int targetScore = newScore + top.getCoin();
        return new LeaderboardItem(name, photo, targetScore, -1);
    }

    /**
     * Up to hour 12: 5,000,000 to 6,999,990. Up to hour 18: 7,000,000 to 8,999,990. Later:
     * 9,000,000 to 11,999,990. All steps are 10, and every value fits in an int.
     */
    private static int randomScore(Random random) {
        long currentTime = DateUtil.getTimeZoneAdjusted();
        int hour = DateUtil.getHourOfDay(currentTime);
        if (hour <= 12) {
            long random_score = random.nextInt(200000) * 10L;
            return (int) (5_000_000L + random_score);
        } else if (hour <= 18) {
            long random_score = random.nextInt(200000) * 10L;
            return (int) (7_000_000L + random_score);
        } else {
            long random_score = random.nextInt(300000) * 10L;
            return (int) (9_000_000L + random_score);
        }
    }

    public static void buildLeaderboard(final List<LeaderboardModel> items, LeaderboardCallback callback) {
        // The list is built inside a DelayUtils task, and the callback is delivered through
        // DelayUtils.runCallback.
        DelayUtils.runTask(new NoOpConsumer<String>() {
            @Override
            public void accept(String value_s) {
                super.accept(value_s);
                List<LeaderboardItem> list = new ArrayList<>();
                List<RandomEntry> users = ItemSource.getEntries(ROWS);
                if (items != null) {
                    for (LeaderboardModel item : items) {
                        list.add(new LeaderboardItem(item.getName(), item.getAvatarUrl(), item.getValue(), item.getUserId()));
                    }
                }
                Random random = new Random();
                // Adds 100 generated rows with id -1 using names 0 to 99.
                for (int i = 0; i < 100; i++) {
                    list.add(new LeaderboardItem(users.get(i).getName(), users.get(i).getPhoto(), randomScore(random), -1));
                }
                Collections.sort(list);
                LeaderboardItem top = list.get(0);
                // Here any id other than -1 triggers the generated top entry. It uses name 101,
                // which is separate from the 100 names used above.
                if (top.getUserId() != -1) {
                    list.add(0, createEntry(top, users.get(101).getName(), users.get(101).getPhoto()));
                }
                final List<LeaderboardItem> finalList = new ArrayList<>();
                // Keeps only the first 100 rows and ranks them 1 to 100. For example, 5 real rows
                // plus 100 generated rows plus 1 inserted row make 106, trimmed to 100.
                for (int i = 0; i < list.size(); i++) {
                    if (i >= 100) break;
                    LeaderboardItem entry = list.get(i);
                    entry.setRanking(i + 1);
                    finalList.add(entry);
                }
                // The rows are saved and the time is marked before the callback runs, so calls in
                // the next hour are served from the cache.
                LeaderboardCache.saveEntries(finalList);
                LeaderboardCache.markGenerated();
                DelayUtils.runCallback(new NoOpConsumer<String>() {
                    @Override
                    public void accept(String r) {
                        super.accept(r);
                        if (callback != null) {
                            callback.onLoaded(finalList);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the stored ranking of the first row whose id matches the current user. When there is
     * no match it returns 101, one past the 100 ranked rows.
     */
    public static int findMyRank(final List<LeaderboardItem> list) {
        UserResponse user = UserStorage.getUser();
        int userId = user.getUserId();
        for (int j = 0; j < list.size(); j++) {
            LeaderboardItem item = list.get(j);
            if (item.getUserId() == userId) return item.getRanking();
        }
        return 101;
    }

    public interface LeaderboardCallback {
        void onLoaded(List<LeaderboardItem> entries);

        void onError();
    }
}
