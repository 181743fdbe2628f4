/*
 * Common envelope holding the code, msg and count keys that each subclass response shares; Gson
 * fills these inherited fields along with the subclass's own, and missing keys leave 0 or null.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BaseResponse implements Serializable {
    
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("count")
    private int count;
    
    public int getCode() {
        return code;
    }
    
    public String getMessage() {
        return message;
    }
    
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", count=" + count +
                '}';
    }
}
