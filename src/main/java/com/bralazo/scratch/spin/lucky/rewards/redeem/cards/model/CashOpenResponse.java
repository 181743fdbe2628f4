/*
 * Parses a reply carrying a money value, a ct_id, a status and a data list of CashOpenItem rows,
 * each row holding a user's id, name, avatar, money and creation time. The top-level fields have
 * getters only, while each row has setters for money, name, avatar and creation time so rows can
 * be built or adjusted in code; user id has no setter and so only comes from JSON.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class CashOpenResponse extends BaseResponse {
    
    @SerializedName("money")
    private float money;
    @SerializedName("ct_id")
    private int ctId;
    @SerializedName("status")
    private int status;
    /**
     * Null when the data key is absent, not an empty list.
     */
    @SerializedName("data")
    private ArrayList<CashOpenItem> data;
    
    public int getCtId() {
        return ctId;
    }
    
    public ArrayList<CashOpenItem> getData() {
        return data;
    }
    
    public float getMoney() {
        return money;
    }
    
    public int getStatus() {
        return status;
    }
    
    @Override
    public String toString() {
        return "CashOpenResponse{" +
                "money=" + money +
                ", ctId=" + ctId +
                ", status=" + status +
                ", data=" + data +
                '}';
    }
    
    /**
     * Row type kept static so Gson can create it without an enclosing CashOpenResponse instance.
     */
    public static class CashOpenItem implements Serializable {
        @SerializedName("create_ts")
        private long createTs;
        @SerializedName("avatar_url")
        private String avatar_url;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("name")
        private String name;
        @SerializedName("money")
        private float money;
        
        /**
         * Setters write straight through with no checks, so a negative or zero money is stored as
         * given.
         */
        public void setMoney(float money) {
            this.money = money;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public float getMoney() {
            return money;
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
                    "money=" + money +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", userId=" + userId +
                    ", name='" + name + '\'' +
                    ", createTs=" + createTs +
                    '}';
        }
        
        public String getAvatarUrl() {
            return avatar_url;
        }
        
        public long getCreateTs() {
            return createTs;
        }
        
        public void setAvatarUrl(String avatar_url) {
            this.avatar_url = avatar_url;
        }
        
        public void setCreateTs(long createTs) {
            this.createTs = createTs;
        }
    }
}
