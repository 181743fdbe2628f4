/*
 * Holds one boolean enabled state that is set in the constructor and can only be read afterwards.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.prizes;

public class StateFlag {
    private boolean enabled;

    public StateFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
