package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.model;

/**
 * Has no fields or methods, so instances carry no data. It is an AdPlacementInfo, so the
 * placement subscriber (LoadingActivity.onAdsEvent) receives it too.
 */
public class AdRewardInfo extends AdPlacementInfo {
}
