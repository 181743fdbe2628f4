/*
 * Load stages an ad passes through; the loaders reload an ad that is IDLE or FAIL.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state;

public enum AdLoadState {

    IDLE,
    LOADING,
    SUCCESS,
    FAIL

}
