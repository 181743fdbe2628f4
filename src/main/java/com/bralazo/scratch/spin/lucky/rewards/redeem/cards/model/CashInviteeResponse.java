/*
 * Parses a reply whose data key holds a list of invitee entries, each read into the nested
 * CashInviteeItem, on top of the base code and message. The items carry setters as well as
 * getters, so code can build or edit entries after parsing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class CashInviteeResponse extends BaseResponse {
    
    /**
     * Null when the reply has no data key, while an empty JSON array gives an empty list, so
     * callers should check for both.
     */
    @SerializedName("data")
    private ArrayList<CashInviteeItem> data;
    
    public ArrayList<CashInviteeItem> getData() {
        return data;
    }
    
    @Override
    public String toString() {
        return "CashInviteeResponse{" +
                "data=" + data +
                '}';
    }
    
    /**
     * One invitee row; create_ts and avatar_url keep the JSON spelling as field names while the
     * other fields use camel case, and the annotations fix the keys either way. Kept static so
     * Gson can create rows without an enclosing response instance.
     */
    public static class CashInviteeItem implements Serializable {
        @SerializedName("create_ts")
        private long create_ts;
        @SerializedName("avatar_url")
        private String avatar_url;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("name")
        private String name;
        @SerializedName("st")
        private int st;
        @SerializedName("money")
        private float money;
        
        /**
         * Setters let an entry be filled in code without JSON; fields left unset hold 0, 0f or
         * null, and values are stored as given with no checks.
         */
        public void setMoney(float money) {
            this.money = money;
        }
        
        public void setUserId(int userId) {
            this.userId = userId;
        }
        
        public String getName() {
            return name;
        }
        
        public int getSt() {
            return st;
        }
        
        public int getUserId() {
            return userId;
        }
        
        @Override
        public String toString() {
            return "Data{" +
                    "userId=" + userId +
                    ", name='" + name + '\'' +
                    ", money=" + money +
                    ", st=" + st +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", create_ts=" + create_ts +
                    '}';
        }
        
        public void setSt(int st) {
            this.st = st;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public String getAvatarUrl() {
            return avatar_url;
        }
        
        public float getMoney() {
            return money;
        }
        
        public void setAvatarUrl(String avatar_url) {
            this.avatar_url = avatar_url;
        }
        
        public void setCreateTs(long create_ts) {
            this.create_ts = create_ts;
        }
    }
}
