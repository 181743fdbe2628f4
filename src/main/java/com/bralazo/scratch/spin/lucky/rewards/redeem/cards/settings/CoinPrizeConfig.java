/*
 * Holds weights for a coin prize draw, filled by Gson from the JSON key on each field, and turns
 * them into a prize code and then a coin amount. drawPrize checks one Math.random value against
 * bounds that ProbabilityUtil.sum builds from the weights in field order. drawAmount then maps a
 * code from drawPrize to a random amount in that tier's range, and any code it has no case for
 * yields a flat 500.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings;

import com.google.gson.annotations.SerializedName;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ProbabilityUtil;
import java.io.Serializable;
import java.util.Random;

public class CoinPrizeConfig implements Serializable {
    /**
     * A weight of 0 switches its tier off, because each branch of drawPrize tests the weight
     * against 0 before it compares p.
     */
    @SerializedName("raffle")
    private float raffle;
    @SerializedName("clip")
    private float clip;
    @SerializedName("none")
    private float none;
    @SerializedName("five_h")
    private float fiveH;
    @SerializedName("one_t")
    private float oneT;
    @SerializedName("two_t")
    private float twoT;
    @SerializedName("four_t")
    private float fourT;
    @SerializedName("five_t")
    private float fiveT;
    @SerializedName("six_t")
    private float sixT;
    @SerializedName("ten_t")
    private float tenT;
    @SerializedName("twenty_t")
    private float twentyT;

    // Prize type codes: 256 raffle, 4097 clip, 4098 none, 4099..4112 coin tiers in field order
    public int drawPrize() {
        // One draw in [0,1) serves every branch, so a tier can win only when no earlier branch has
        // matched.
        double p = Math.random();
        // Raffle is the only tier tested against its own weight alone, and with a strict bound;
        // every later tier uses an inclusive bound.
        if (raffle != 0 && p < raffle) {
            return 256;
        }
        // Each following branch passes one more weight to ProbabilityUtil.sum than the branch
        // before, so a tier's bound covers the weights up to and including its own.
        if (clip != 0 && p<=ProbabilityUtil.sum(clip,raffle)) {
            return 4097;
        } else if (none != 0 && p <=ProbabilityUtil.sum(clip,raffle,none)){
            return 4098;
        } else if (fiveH != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH)){
            return 4099;
        } else if (oneT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT)){
            return 4100;
        } else if (twoT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT,twoT)){
            return 4101;
        } else if (fourT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT,twoT,fourT)){
            return 4102;
        } else if (fiveT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT,twoT,fourT,fiveT)){
            return 4103;
        } else if (sixT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT,twoT,fourT,fiveT,sixT)){
            return 4104;
        } else if (tenT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT,twoT,fourT,fiveT,sixT,tenT)){
            return 4105;
        } else if (twentyT != 0 && p <=ProbabilityUtil.sum(clip,raffle,none,fiveH,oneT,twoT,fourT,fiveT,sixT,tenT,twentyT)){
            return 4112;
        }
        // Reached when p lies past every bound, or when the tiers it would fall in have weight 0,
        // so the draw returns the 'none' code instead of failing.
        return 4098;
    }

    @Override
    public String toString() {
        return "LuckyCoinConfig{" +
                "raffle=" + raffle +
                ", clip=" + clip +
                ", none=" + none +
                ", fiveH=" + fiveH +
                ", oneT=" + oneT +
                ", twoT=" + twoT +
                ", fourT=" + fourT +
                ", fiveT=" + fiveT +
                ", sixT=" + sixT +
                ", tenT=" + tenT +
                ", twentyT=" + twentyT +
                '}';
    }

    public int drawAmount(int coinType){
        // A new Random is made on each call. Example: code 4099 uses nextInt(4), which gives 0 to
        // 3, so the amount is 200, 300, 400 or 500.
        Random random=new Random();
        switch (coinType){
            case 4099:
                return random.nextInt(4)*100+200;
            case 4100:
                return random.nextInt(3)*100+800;
            case 4101:
                return random.nextInt(6)*100+1500;
            case 4102:
                return random.nextInt(11)*100+3000;
            case 4103:
                return random.nextInt(11)*100+4000;
            case 4104:
                return random.nextInt(11)*100+5000;
            case 4105:
                // nextInt(21) gives 0 to 20, so the amount runs from 8000 to 10000 in steps of
                // 100.
                return random.nextInt(21)*100+8000;
            case 4112:
                // The top tier steps by 1000: nextInt(6) gives 15000, 16000 and so on up to 20000.
                return random.nextInt(6)*1000+15000;
        }
        // Codes with no case, including 256, 4097 and 4098 from drawPrize, return this fixed
        // amount.
        return 500;
    }
}
