// Stand-in for the HyprMX SDK, which no registry here serves: placement events plus the reward (HyprMXRewardedVideo).
package com.hyprmx.android.sdk.placement;

public interface RewardedPlacementListener extends PlacementListener {
    void onAdRewarded(Placement placement, String rewardName, int rewardValue);
}
