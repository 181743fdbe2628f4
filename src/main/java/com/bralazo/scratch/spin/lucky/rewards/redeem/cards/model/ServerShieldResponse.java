/*
 * Adds a ret code and a country_code string to the base response, both with getters; ret is 0 and
 * the country code null when their keys are missing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class ServerShieldResponse extends BaseResponse {
    
    @SerializedName("ret")
    private int ret;
    @SerializedName("country_code")
    private String countryCode;
    
    public String getCountryCode() {
        return countryCode;
    }
    
    public int getRet() {
        return ret;
    }
    
    @Override
    public String toString() {
        return "ServerShieldResponse{" +
                "ret=" + ret +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
