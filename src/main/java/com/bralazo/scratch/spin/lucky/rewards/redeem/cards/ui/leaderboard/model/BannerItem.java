/*
 * Serializable value object whose constructor fills value, title and type, while name and photo
 * are filled later through their setters.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model;

import java.io.Serializable;

public class BannerItem implements Serializable {
    private String name;
    private String photo;
    private String type;
    private int value;
    private String title;

    public BannerItem(int value, String title) {
        // type is copied from the title argument, so type and title start with the same string.
        this.type = title;
        this.value = value;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    @Override
    public String toString() {
        // name and photo are left out of this text.
        return "BannerItem{" +
                "type=" + type +
                ", value=" + value +
                ", title='" + title + '\'' +
                '}';
    }



    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
