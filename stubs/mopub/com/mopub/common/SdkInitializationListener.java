// Stand-in for the MoPub SDK, which no registry here serves: told once MoPub.initializeSdk has finished.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
