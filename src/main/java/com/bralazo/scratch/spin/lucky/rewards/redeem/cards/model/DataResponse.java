/*
 * Generic envelope with code, msg and a data payload of type D; it does not extend BaseResponse,
 * so it has no count field. The payload only parses into D when Gson is given the full
 * parameterized type.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DataResponse<D> implements Serializable {
    
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private D data;
    
    public int getCode() {
        return code;
    }
    
    public D getData() {
        return data;
    }
    
    public String getMessage() {
        return message;
    }
    
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
