package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

/**
 * Whether a dollar result may be collected again by watching a reward video, as the remote
 * "dollar_collect" value (default 50) allows: on while it is above 0.
 */
public final class RewardVideoSwitch {

    private RewardVideoSwitch() {
    }

    public static boolean isEnabled() {
        return SettingsStore.getDollarCollect() > 0;
    }
}
