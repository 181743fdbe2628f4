/*
 * Gson-mapped, serializable record holding an id and the "ivee_order" value from a JSON response;
 * it only exposes the two ints through getters and prints them in toString.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareCodeData implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("ivee_order")
    private int ivee_order;

    public int getId() {
        return id;
    }

    public int getIveeOrder() {
        return ivee_order;
    }

    @Override
    public String toString() {
        return "ShareCodeData{" +
                "id=" + id +
                ", ivee_order=" + ivee_order +
                '}';
    }
}
