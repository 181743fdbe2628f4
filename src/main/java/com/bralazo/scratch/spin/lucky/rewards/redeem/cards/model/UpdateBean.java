/*
 * Reads the data key into an UpdateModel on top of the base code and message; getModel returns
 * null when data is absent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class UpdateBean extends BaseResponse {
    
    @SerializedName("data")
    private UpdateModel model;
    
    public UpdateModel getModel() {
        return model;
    }
    
    @Override
    public String toString() {
        return "UpdateBean{" +
                "model=" + model +
                '}';
    }
}
