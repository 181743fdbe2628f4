/*
 * Holds one news entry as plain mutable fields that callers fill through setters; only the title,
 * click link, author and image link can be read back, and each field stays null until its setter
 * runs.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mobitech.thumbnails;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One promoted news document of the news list: its texts, links, images and thumbnails.
 */
public class NewsItem implements Serializable {

    private String impressionImageUrl;
    private String title;
    private String description;
    private String clickUrl;
    private String originalUrl;
    private String author;
    private String authorLogo;
    private String imageUrl;
    private String originalImageUrl;
    /**
     * Java serialization writes this list with the item, so writing succeeds only when every
     * Thumbnails element is serializable too; the setter stores the caller's list itself, not a
     * copy, so later changes to that list show here.
     */
    private ArrayList<Thumbnails> thumbnails;

    public void setImpressionImageUrl(String impressionImageUrl) {
        this.impressionImageUrl = impressionImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthorLogo(String authorLogo) {
        this.authorLogo = authorLogo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setOriginalImageUrl(String originalImageUrl) {
        this.originalImageUrl = originalImageUrl;
    }

    public void setThumbnails(ArrayList<Thumbnails> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
