// Stand-in for the MoPub SDK, which no registry here serves: type a custom event may hand back from
// getLifecycleListener(); the only caller (HyprMXRewardedVideo) returns null and calls no member.
package com.mopub.common;

public interface LifecycleListener {
}
