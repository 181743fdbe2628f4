package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.config.remote;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

/**
 * Feature switches set by the remote config.
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    /**
     * The "big_bonus" switch (1 = on): a scratch card then shows a second copy of its winning item.
     */
    public static boolean isExtraWinEnabled() {
        return SettingsStore.isBigBonus();
    }
}
