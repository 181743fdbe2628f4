package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.event;

/**
 * Posted on EventBus to LoadingActivity: hide the header's red dot, or check again whether it
 * shows.
 */
public class RedDotEvent {
    private final boolean hide;

    public RedDotEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean shouldHide() {
        return hide;
    }
}
