/*
 * Serializable holder for a thumbnail's url, height and width, all kept as strings; values can
 * only be set and are read back only through toString.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech.thumbnails;

import java.io.Serializable;

public class Thumbnails implements Serializable {

    private String url;
    private String height;
    private String width;

    public void setUrl(String url) {
        this.url = url;
    }


    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "Thumbnails{" +
                "url='" + url + '\'' +
                ", height='" + height + '\'' +
                ", width='" + width + '\'' +
                '}';
    }
}
