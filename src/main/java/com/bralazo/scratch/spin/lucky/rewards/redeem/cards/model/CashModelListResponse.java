/*
 * Parses a page of CashModel entries from the data key alongside the wwd and page_total keys; only
 * the list has a getter, and it is null when data is absent.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CashModelListResponse extends BaseResponse {
    
    @SerializedName("data")
    private ArrayList<CashModel> result;
    @SerializedName("wwd")
    private int wwd;
    @SerializedName("page_total")
    private int pageTotal;
    
    public ArrayList<CashModel> getResult() {
        return result;
    }
    
    @Override
    public String toString() {
        return "CashModel{" +
                "wwd=" + wwd +
                ", pageTotal=" + pageTotal +
                ", result=" + result +
                '}';
    }
}
