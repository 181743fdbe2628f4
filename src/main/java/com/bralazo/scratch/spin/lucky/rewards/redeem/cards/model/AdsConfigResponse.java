/*
 * Wraps the base response status with two AdsConfigModel blocks, one parsed from the "organic" key
 * and one from "non-organic"; either getter returns null when its key is missing from the JSON.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class AdsConfigResponse extends BaseResponse {
    
    @SerializedName("organic")
    private AdsConfigModel organicConfig;
    @SerializedName("non-organic")
    private AdsConfigModel nonOrganicConfig;
    
    public AdsConfigModel getNonOrganicConfig() {
        return nonOrganicConfig;
    }
    
    public AdsConfigModel getOrganicConfig() {
        return organicConfig;
    }
    
    @Override
    public String toString() {
        return "AdsConfigResponse{" +
                "organicConfig=" + organicConfig +
                ", nonOrganicConfig=" + nonOrganicConfig +
                '}';
    }
}
