// Stand-in for the MoPub SDK, which no registry here serves: impression details read by ads/AdsManager.
// A stand-in ad knows its ad unit, its format and a fresh impression id; it has no ad group, revenue,
// country or mediated network, so those answers are null.
package com.mopub.network;

import java.util.UUID;

public class ImpressionData {

    private final String adUnitId;
    private final String adUnitFormat;
    private final String impressionId;

    public ImpressionData(String adUnitId, String adUnitFormat) {
        this.adUnitId = adUnitId;
        this.adUnitFormat = adUnitFormat;
        this.impressionId = UUID.randomUUID().toString();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdUnitName() {
        return null;
    }

    public String getAdUnitFormat() {
        return adUnitFormat;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getCurrency() {
        return null;
    }

    public Double getPublisherRevenue() {
        return null;
    }

    public String getAdGroupId() {
        return null;
    }

    public String getAdGroupName() {
        return null;
    }

    public String getAdGroupType() {
        return null;
    }

    public Integer getAdGroupPriority() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getPrecision() {
        return null;
    }

    public String getNetworkName() {
        return null;
    }

    public String getNetworkPlacementId() {
        return null;
    }
}
