// Stand-in for the MoPub SDK, which no registry here serves: the error codes the app and the HyprMX adapter use.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    ADAPTER_CONFIGURATION_ERROR,
    EXPIRED,
    NETWORK_NO_FILL,
    VIDEO_PLAYBACK_ERROR,
    NETWORK_INVALID_STATE,
    INTERNAL_ERROR
}
