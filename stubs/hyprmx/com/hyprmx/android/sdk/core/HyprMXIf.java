// Stand-in for the HyprMX SDK, which no registry here serves: holds the initialization listener type.
package com.hyprmx.android.sdk.core;

public interface HyprMXIf {

    interface HyprMXInitializationListener {
        void initializationComplete();

        void initializationFailed();
    }
}
