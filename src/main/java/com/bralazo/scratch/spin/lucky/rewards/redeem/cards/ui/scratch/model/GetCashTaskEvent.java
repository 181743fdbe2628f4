package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.model;

/**
 * Posted on EventBus: LoadingActivity opens the daily cash task claim flow.
 */
public class GetCashTaskEvent {
}
