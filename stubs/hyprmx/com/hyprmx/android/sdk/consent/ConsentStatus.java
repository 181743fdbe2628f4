// Stand-in for the HyprMX SDK, which no registry here serves: the consent value HyprMX.initialize takes
// (the adapter's HyprMXUtils.getConsentStatus() supplies it).
package com.hyprmx.android.sdk.consent;

public enum ConsentStatus {
    CONSENT_STATUS_UNKNOWN
}
