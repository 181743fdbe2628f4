package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Makes the sample entries (display name and picture) that fill the winner, record and ranking
 * lists around the real ones. A name is shown masked, as an initial, three stars and a last letter
 * (for example "K***a"). The picture is the app's default avatar, as a resource address.
 */
public final class ItemSource {
    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static final String PICTURE = "android.resource://" + com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R.class.getPackage().getName() + "/mipmap/leader_board_default";

    private ItemSource() {
    }

    /**
     * A new list of count entries, each made at random; the caller may change it.
     */
    public static List<RandomEntry> getEntries(int count) {
        List<RandomEntry> entries = new ArrayList<>(Math.max(0, count));
        for (int i = 0; i < count; i++) {
            String name = UPPER.charAt(RANDOM.nextInt(UPPER.length())) + "***"
                    + LOWER.charAt(RANDOM.nextInt(LOWER.length()));
            entries.add(new RandomEntry(name, PICTURE));
        }
        return entries;
    }

    public static List<RandomEntry> getRandomEntries(int count) {
        return getEntries(count);
    }

    public static class RandomEntry {
        private final String name;
        private final String avatarUrl;

        public RandomEntry(String name, String avatarUrl) {
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getAvatar() {
            return avatarUrl;
        }

        public String getPhoto() {
            return avatarUrl;
        }
    }
}
