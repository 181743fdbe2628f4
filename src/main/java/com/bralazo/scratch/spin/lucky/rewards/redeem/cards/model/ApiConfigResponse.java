/*
 * Adds to the base response status two ApiConfigModel blocks, read from the "organic" and
 * "non-organic" keys.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class ApiConfigResponse extends BaseResponse {
    
    /**
     * Despite the unqualified name, this holds the organic block; each of the two fields is null
     * if its key is missing.
     */
    @SerializedName("organic")
    private ApiConfigModel apiConfigModel;
    @SerializedName("non-organic")
    private ApiConfigModel nonApiConfigModel;
    
    public ApiConfigModel getApiConfigModel() {
        return apiConfigModel;
    }
    
    public ApiConfigModel getNonApiConfigModel() {
        return nonApiConfigModel;
    }
    
    @Override
    public String toString() {
        return "ApiConfigResponse{" +
                "apiConfigModel=" + apiConfigModel +
                ", nonApiConfigModel=" + nonApiConfigModel +
                '}';
    }
}
