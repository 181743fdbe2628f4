package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.data.event.dialog;

/**
 * Posted on EventBus each time DollarResultDialog closes.
 */
public class DollarDialogDismissedEvent {
}
