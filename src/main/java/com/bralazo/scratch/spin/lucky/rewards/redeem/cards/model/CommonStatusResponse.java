/*
 * Reads data into a field-less CommonStatus, so only the base code and message carry values.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class CommonStatusResponse extends BaseResponse {

    @SerializedName("data")
    private CommonStatus commonStatus;

    public CommonStatus getCommonStatus() {
        return commonStatus;
    }
}
