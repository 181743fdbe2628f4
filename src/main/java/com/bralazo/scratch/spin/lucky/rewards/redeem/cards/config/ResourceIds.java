package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

/**
 * Parallel arrays: one index selects the matching title, label and icon, so keep their lengths and
 * order aligned.
 */
public class ResourceIds {

    public static int[] titleIds = {R.string.daily_coins_scratch_title, R.string.daily_coins_spin_title, R.string.daily_coins_raffle_title, R.string.daily_coins_eggs_title, R.string.daily_coins_video_title};
    public static int[] labelIds = {R.string.daily_coins_scratch_label, R.string.daily_coins_spin_label, R.string.daily_coins_raffle_label, R.string.daily_coins_eggs_label, R.string.daily_coins_video_label};
    public static int[] iconIds = {R.mipmap.ic_tasks_scratch, R.mipmap.ic_tasks_spin, R.mipmap.ic_tasks_raffle, R.mipmap.ic_tasks_eggs, R.mipmap.ic_tasks_video};
}
