/*
 * Parses a reply whose data key holds a list of CashWdItem rows, each giving a user's id and name,
 * a row id, a finish timestamp, an amount and an avatar link. Rows have setters for finish time,
 * name, amount and avatar, so they can also be filled in code; user id and row id come only from
 * JSON.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class CashWdResponse extends BaseResponse {
    
    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    private ArrayList<CashWdItem> data;
    
    public ArrayList<CashWdItem> getData() {
        return data;
    }
    
    @Override
    public String toString() {
        return "CashWdResponse{" +
                "data=" + data +
                '}';
    }
    
    /**
     * Static nested so Gson can build rows without an outer response instance.
     */
    public static class CashWdItem implements Serializable {
        @SerializedName("user_id")
        private int userId;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private int id;
        @SerializedName("finished_ts")
        private long finishedTs;
        @SerializedName("amount")
        private float amount;
        @SerializedName("avatar_url")
        private String avatarUrl;
        
        /**
         * Setters store values as given with no checks; amount is a float, unlike the double
         * amount in CashModel.
         */
        public void setFinishedTs(long finishedTs) {
            this.finishedTs = finishedTs;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public long getFinishedTs() {
            return finishedTs;
        }
        
        public String getName() {
            return name;
        }
        
        public int getUserId() {
            return userId;
        }
        
        @Override
        public String toString() {
            return "Data{" +
                    "userId=" + userId +
                    ", name='" + name + '\'' +
                    ", id=" + id +
                    ", finishedTs=" + finishedTs +
                    ", amount=" + amount +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    '}';
        }
        
        public float getAmount() {
            return amount;
        }
        
        public String getAvatarUrl() {
            return avatarUrl;
        }
        
        public void setAmount(float amount) {
            this.amount = amount;
        }
        
        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
    
}
