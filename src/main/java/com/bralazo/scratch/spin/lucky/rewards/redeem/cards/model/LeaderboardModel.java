/*
 * One leaderboard row parsed by Gson: avatar link, user id, name and an integer value, all read
 * through getters with no setters.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LeaderboardModel implements Serializable {
    
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("name")
    private String name;
    /**
     * The value key maps to an int, so a fractional JSON number fails to parse rather than being
     * rounded.
     */
    @SerializedName("value")
    private int value;
    
    public String getAvatarUrl() {
        return avatarUrl;
    }
    
    public String getName() {
        return name;
    }
    
    public int getUserId() {
        return userId;
    }
    
    public int getValue() {
        return value;
    }
    
    @Override
    public String toString() {
        return "LeaderboardModel{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", value=" + value +
                '}';
    }
}
