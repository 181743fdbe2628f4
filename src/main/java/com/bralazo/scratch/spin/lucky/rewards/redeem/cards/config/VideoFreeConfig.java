/*
 * A persisted singleton for a free-play count (default 1), a server timestamp, and a spin limit
 * derived from the coin balance in SettingsStore.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

public class VideoFreeConfig extends PrefsStore {
    private static final String KEY_FREE_CHANCE_SERVER_TIME_TIGER = "free_chance_server_time_tiger";
    private static final String PREF_NAME = "com.bralazo.scratch.spin.lucky.rewards.redeem.cards.VIDEO_FREE_CONFIG";
    private static final String TURNTABLES_FREE_COUNT = "free_count";
    private static final VideoFreeConfig INSTANCE = new VideoFreeConfig(PREF_NAME);

    private VideoFreeConfig(String prefName) {
        super(prefName);
    }

    public static VideoFreeConfig getInstance() {
        return INSTANCE;
    }

    public void setFreeCount(int usedCount) {
        putInt(TURNTABLES_FREE_COUNT, usedCount);
    }

    public long getFreeChanceServerTimeTiger() {
        return getLong(KEY_FREE_CHANCE_SERVER_TIME_TIGER, 0L);
    }

    /**
     * The limit falls as coins rise, except between 9,000,000 and 9,500,000 where it is 50. For
     * example, 8,500,000 coins fails the 8,000,000 bound, passes the 9,000,000 bound and gets 20.
     * Above 9,500,000 the limit is 10.
     */
    public int getSpinLimit() {
        int limit;
        int coinValue = SettingsStore.getCoinValue();
        if (coinValue <= 500000) {
            limit = 500;
        } else if (coinValue <= 2000000) {
            limit = 300;
        } else if (coinValue <= 5000000) {
            limit = 100;
        } else if (coinValue <= 8000000) {
            limit = 50;
        } else if (coinValue <= 9000000) {
            limit = 20;
        } else if (coinValue <= 9500000) {
            limit = 50;
        } else {
            limit = 10;
        }
        return limit;
    }

    public int getFreeCount() {
        return getInt(TURNTABLES_FREE_COUNT, 1);
    }

    public void setFreeChanceServerTimeTiger(long serverTime) {
        putLong(KEY_FREE_CHANCE_SERVER_TIME_TIGER, serverTime);
    }
}
