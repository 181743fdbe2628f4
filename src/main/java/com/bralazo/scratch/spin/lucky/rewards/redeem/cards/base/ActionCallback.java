/*
 * Single-method callback that runs an action with no arguments and no result.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

public interface ActionCallback {

    void execute();
}
