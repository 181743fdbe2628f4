// Stand-in for MoPub's Google Play Services mediation adapter, which no registry here serves: only its
// class name is used (MoPubInitializer hands it to SdkConfiguration; MoPub.initializeSdk looks it up).
package com.mopub.mobileads;

public class GooglePlayServicesAdapterConfiguration {

    public GooglePlayServicesAdapterConfiguration() {
    }
}
