/*
 * Reads the data key into a list of LeaderboardModel rows; the list is null when the key is
 * absent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LeaderboardResponse extends BaseResponse {
    @SerializedName("data")
    private List<LeaderboardModel> result;
    
    public List<LeaderboardModel> getResult() {
        return result;
    }
}
