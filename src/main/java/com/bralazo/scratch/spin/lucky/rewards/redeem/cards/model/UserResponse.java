/*
 * Holds a user profile parsed from JSON: status, ids, name, money and coin totals, invite codes,
 * device id, timestamps, a ratio and a cash_shared value. It has no SerializedName annotations, so
 * under Gson's default field naming each JSON key must match the field name exactly, and renaming
 * a field changes the key it reads.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import java.io.Serializable;

public class UserResponse implements Serializable {
    
    private int status;
    private int user_id;
    private String name;
    private float money;
    private String invite_code;
    private String avatar_url;
    private long create_time;
    private float money_today;
    private String device_id;
    private int coin_today;
    private int coin;
    /**
     * be_invited is an int, not a boolean, so a JSON true or false would not parse into it.
     */
    private int be_invited;
    private String be_invited_code;
    private long login_time;
    private float ratio;
    private int cash_shared;
    
    /**
     * Getters use camel case while the fields keep snake case, so the getter names do not match
     * the JSON keys.
     */
    public String getAvatarUrl() {
        return avatar_url;
    }
    
    public int getCoin() {
        return coin;
    }
    
    public long getCreateTime() {
        return create_time;
    }
    
    public String getInviteCode() {
        return invite_code;
    }
    
    public float getMoney() {
        return money;
    }
    
    public String getName() {
        return name;
    }
    
    public float getRatio() {
        return ratio;
    }
    
    public int getStatus() {
        return status;
    }
    
    public int getUserId() {
        return user_id;
    }
    
    @Override
    public String toString() {
        return "UserResponse{" +
                "status=" + status +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", invite_code='" + invite_code + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", create_time=" + create_time +
                ", money_today=" + money_today +
                ", device_id='" + device_id + '\'' +
                ", coin_today=" + coin_today +
                ", coin=" + coin +
                ", be_invited=" + be_invited +
                ", be_invited_code='" + be_invited_code + '\'' +
                ", login_time=" + login_time +
                ", ratio=" + ratio +
                ", cash_shared=" + cash_shared +
                '}';
    }
}
