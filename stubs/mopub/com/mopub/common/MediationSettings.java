// Stand-in for the MoPub SDK, which no registry here serves: marker for per-network settings (HyprMXRewardedVideo.HyprMXMediationSettings).
package com.mopub.common;

public interface MediationSettings {
}
