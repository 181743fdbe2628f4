/*
 * A plain serializable holder for one banner entry: two image URLs and two text lines.
 * CrazyBannerItem reads them back through the getters by position, with url1 and content1 feeding
 * the first slot and url2 and content2 the second.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.widget;

import java.io.Serializable;

public class CrazyBannerItemModel implements Serializable {
    /**
     * All four fields start as null and stay null until their setters run; the getters return them
     * unchanged.
     */
    private String url1;
    private String url2;
    private String content1;
    private String content2;

    public String getContent1() {
        return this.content1;
    }

    public String getContent2() {
        return this.content2;
    }

    public String getUrl1() {
        return this.url1;
    }

    public String getUrl2() {
        return this.url2;
    }

    @Override
    public String toString() {
        // Lists all four fields with their values in single quotes; a null field prints as null.
        return "CrazyBannerItemModel{url1='" + this.url1 + '\'' + ", url2='" + this.url2 + '\'' + ", content1='" + this.content1 + '\'' + ", content2='" + this.content2 + '\'' + '}';
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }
}
