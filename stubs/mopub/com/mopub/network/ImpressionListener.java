// Stand-in for the MoPub SDK, which no registry here serves: told of each ad impression (ads/AdsManager).
package com.mopub.network;

public interface ImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
