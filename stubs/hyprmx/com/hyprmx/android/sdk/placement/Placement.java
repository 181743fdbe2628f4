// Stand-in for the HyprMX SDK, which no registry here serves: an ad placement, as the MoPub adapters use it.
package com.hyprmx.android.sdk.placement;

public interface Placement {
    boolean isAdAvailable();

    Placement setPlacementListener(PlacementListener listener);

    void loadAd();

    void showAd();
}
