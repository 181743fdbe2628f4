/*
 * One leaderboard row, holding a user's name, photo, coin total and id, plus a rank position set
 * afterwards with setRanking. Sorting a list of these puts the highest coin total first, and
 * getRankIcon turns positions 1 to 3 into a mipmap id that RankingAdapter shows instead of the
 * number.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import java.io.Serializable;

public class LeaderboardItem implements Comparable<LeaderboardItem>, Serializable {
    /**
     * Stays 0 until setRanking is called, and 0 maps to no icon.
     */
    private int ranking;

    private String name;
    private String photo;
    private int coin;
    private int userId;

    public LeaderboardItem(String name, String photo, int coin, int userId) {
        this.name = name;
        this.photo = photo;
        this.coin = coin;
        this.userId = userId;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getCoin() {
        return coin;
    }

    public String getName() {
        return name;
    }

    public int getRankIcon() {
        if (ranking == 1) {
            return R.mipmap.img_leaderboard_champion;
        } else if (ranking == 2) {
            return R.mipmap.img_leaderboard_runner_up;
        } else if (ranking == 3) {
            return R.mipmap.img_leaderboard_third;
        }
        // -1 means no medal; RankingAdapter tests for a value above zero.
        return -1;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRanking() {
        return ranking;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "LeaderboardItem{" +
                "ranking=" + ranking +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", coin=" + coin +
                ", userId=" + userId +
                '}';
    }

    @Override
    public int compareTo(LeaderboardItem o) {
        // Descending by coin: 500 against 300 gives -1, so the 500 entry sorts first; equal totals
        // give 0.
        if (getCoin() > o.getCoin()) {
            return -1;
        } else if (getCoin() < o.getCoin()) {
            return 1;
        } else return 0;
    }
}
