/*
 * Serializable outcome of a card, holding a type, a coin Award, a dollar Award, a Clip and a
 * Raffle. The constructor sets only the coin award and the type; the other three come from setters
 * and stay null until then.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;

import java.io.Serializable;

public class CardResult implements Serializable {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    private Award awardCoin;
    private Award awardDollar;
    private Clip clip;
    private Raffle raffle;

    public CardResult(Award awardCoin, int type) {
        this.awardCoin = awardCoin;
        this.type = type;
    }

    public Award getAwardDollar() {
        // A missing dollar award reads as a fresh Award(1, 0) rather than null, so callers can
        // read an amount of 0 without a check; the stored field itself stays null.
        if (awardDollar == null) return new Award(1,0);
        return awardDollar;
    }

    public Clip getClip() {
        return clip;
    }

    public Raffle getRaffle() {
        return raffle;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CardResult{" +
                "awardCoin=" + awardCoin +
                ", awardDollar=" + awardDollar +
                ", clip=" + clip +
                ", type=" + type +
                '}';
    }

    public Award getAwardCoin() {
        // Same fallback as the dollar getter, but the default Award has type 0.
        if (awardCoin == null) return new Award(0,0);
        return awardCoin;
    }

    public void setAwardDollar(Award awardDollar) {
        this.awardDollar = awardDollar;
    }

    public void setAwardCoin(Award awardCoin) {
        this.awardCoin = awardCoin;
    }

    public void setClip(Clip clip) {
        this.clip = clip;
    }

    public void setRaffle(Raffle raffle) {
        this.raffle = raffle;
    }
}
