/*
 * Serializable model of one card. The constructor fills a list of small image strings, a target
 * index, a large image and a target image. Flags for winning, used and free, plus an index, an
 * Award and a CardResult, are set afterwards through setters. The card owns its small list:
 * setSmallRes copies entries into it, while getSmallRes returns the live list itself.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Card implements Serializable {
    private boolean isWinning;
    private int targetIndex;

    private String largeImg;
    public void setWinning(boolean winning) {
        isWinning = winning;
    }

    public List<String> getSmallRes() {
        return smallRes;
    }
    /**
     * Created eagerly so that setSmallRes, which the constructor calls, can clear and refill it
     * without a null check; a null argument would still throw from addAll.
     */
    private List<String> smallRes = new ArrayList<>();

    public String getTargetImg() {
        return targetImg;
    }

    private String targetImg;

    public boolean isWinning() {
        return isWinning;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public CardResult getResult(){
        return result;
    }

    private boolean isUsed;

    public int getTargetIndex() {
        return targetIndex;
    }


    public boolean isFree() {
        return isFree;
    }

    private boolean isFree;

    public void setIndex(int index) {
        this.index = index;
    }

    private int index;
    private Award arwad;
    private CardResult result;


    public Card(List<String> smallRes,int targetIndex,String largImg,String target) {
        setSmallRes(smallRes);
        this.targetIndex = targetIndex;
        this.largeImg = largImg;
        this.targetImg = target;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setSmallRes(List<String> smallRes) {
        // Clearing first makes a repeated call replace the entries rather than append to them.
        this.smallRes.clear();
        this.smallRes.addAll(smallRes);
    }

    public Award getArwad() {
        return arwad;
    }

    public void setArwad(Award arwad) {
        this.arwad = arwad;
    }

    public void setResult(CardResult result) {
        this.result = result;
    }

    public String getLargeImg() {
        return largeImg;
    }
}
