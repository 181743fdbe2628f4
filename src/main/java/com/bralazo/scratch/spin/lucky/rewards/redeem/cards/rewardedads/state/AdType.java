package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state;

/**
 * Kinds of ad format handled by the loaders and managers.
 */
public enum AdType {

    REWARD_VIDEO, // 激励视频
    INTER_REWARD_VIDEO, // 插屏激励视频

    COMMON_INTER, // 普通插屏
    COMMON_NATIVE, // 普通原生

}
