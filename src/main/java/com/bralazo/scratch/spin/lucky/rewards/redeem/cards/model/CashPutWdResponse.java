/*
 * Adds ret, status and apply_ts to the base response; only the apply timestamp has a getter, and
 * it is 0 when the key is missing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

public class CashPutWdResponse extends BaseResponse {
    @SerializedName("ret")
    private int ret;
    @SerializedName("status")
    private int status;
    @SerializedName("apply_ts")
    private long applyTs;
    
    public long getApplyTs() {
        return applyTs;
    }
    
    @Override
    public String toString() {
        return "CashPutWdResponse{" +
                "ret=" + ret +
                ", status=" + status +
                ", appleTs=" + applyTs +
                '}';
    }
}
