package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.restrict;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

/**
 * Whether the app runs in its restricted form, as the server's shield setting decides: with the
 * shield off (0, the default) the cash features stay closed and no game reminders are shown.
 */
public final class RestrictionChecker {

    private RestrictionChecker() {
    }

    public static boolean isBlocked() {
        return !SettingsStore.isServerShieldOn();
    }
}
