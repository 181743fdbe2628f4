/*
 * Adds a boolean ret to the base response, shown only by toString; a missing key leaves it false.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class UserDataResult extends BaseResponse {
    
    @SerializedName("ret")
    private boolean ret;
    
    @Override
    public String toString() {
        return "UserDataResult{" +
                "ret=" + ret +
                '}';
    }
}
