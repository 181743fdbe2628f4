/*
 * Serializable display item for an award, built by one of three constructors: a numeric value with
 * an image resource id, a Raffle with an image resource id, or an image string with a target flag.
 * Any field a constructor does not set keeps its Java default (0, null or false).
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;

import java.io.Serializable;

public class AwardItem implements Serializable {
    private int type;
    private float value;
    private int imgRes;

    public String getImg() {
        return img;
    }

    /**
     * No getter reads raffle here, so it is only ever set by the second constructor.
     */
    private Raffle raffle;
    private String img;

    public int getImgRes() {
        return imgRes;
    }

    public int getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    private boolean isTarget;

    public boolean isTarget() {
        return isTarget;
    }

    public AwardItem(int type, float value, int imgRes) {
        this.type = type;
        this.value = value;
        this.imgRes = imgRes;
    }

    public AwardItem(int type, Raffle raffle, int imgRes) {
        this.type = type;
        this.imgRes = imgRes;
        this.raffle = raffle;
    }

    /**
     * @param img     图片地址
     * @param isTarget  是否是奖
     */
    public AwardItem(String img, boolean isTarget, int type) {
        this.img = img;
        this.isTarget = isTarget;
        this.type = type;
    }
}
