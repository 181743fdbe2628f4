/*
 * Serializable group of reward entries with a title and an image URL. It has only getters and no
 * constructor taking values, so its fields are filled outside this class's own code.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewExchangeRewardsModel implements Serializable {
    private ArrayList<ExchangeRewardsModel> data;
    private String imgUrl;
    private String title;

    public ArrayList<ExchangeRewardsModel> getData() {
        return data;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Prints data through each entry's own toString.
        return "NewExchangeRewardsModel{" +
                "title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", data=" + data +
                '}';
    }
}
