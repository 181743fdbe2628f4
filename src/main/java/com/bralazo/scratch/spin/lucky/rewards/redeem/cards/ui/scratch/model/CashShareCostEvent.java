package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model;

/**
 * Posted on EventBus: LoadingActivity shows its divider for one second.
 */
public class CashShareCostEvent {
}
