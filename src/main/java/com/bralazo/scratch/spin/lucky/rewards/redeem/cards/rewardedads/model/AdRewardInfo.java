package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model;

/**
 * Has no fields or methods, so instances carry no data.
 */
public class AdRewardInfo {
}
