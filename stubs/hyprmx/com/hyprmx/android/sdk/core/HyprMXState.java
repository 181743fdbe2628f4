// Stand-in for the HyprMX SDK, which no registry here serves: initialization states read by the MoPub adapters.
package com.hyprmx.android.sdk.core;

public enum HyprMXState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZATION_COMPLETE,
    INITIALIZATION_FAILED
}
