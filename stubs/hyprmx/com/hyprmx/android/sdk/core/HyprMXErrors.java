// Stand-in for the HyprMX SDK, which no registry here serves: error passed to onAdDisplayError.
package com.hyprmx.android.sdk.core;

public enum HyprMXErrors {
    DISPLAY_ERROR
}
