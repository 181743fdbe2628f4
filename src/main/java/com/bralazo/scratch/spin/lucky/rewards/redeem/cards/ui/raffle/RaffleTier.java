/*
 * Maps a raffle tier type (0 to 3) to its reward amount, card image, cost, label and amount text,
 * with fallbacks for other values. The tier's draw state comes from
 * RaffleManager.loadRewards(type). The first entry of that list is treated as the next raffle, and
 * it supplies the count and due check. Free-draw permission is decided separately by
 * RaffleManager.canDrawFree.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleManager;

import java.io.Serializable;
import java.util.List;

public class RaffleTier implements Serializable {
    // 抽奖层类型
    private int type;
    /**
     * Defaults to false and changes only through setNewBuy.
     */
    private boolean isNewBuy;
    
    public RaffleTier(int type) {
        this.type = type;
    }

    public void setNewBuy(boolean isNewBuy) {
        this.isNewBuy = isNewBuy;
    }

    public int getAmount() {
        // Unknown types reach the default branch and get 10, not the initial 1; types 0 to 3 give
        // 1, 100, 500 and 5000.
        int amount = 1;
        switch (type) {
            case 0:
                amount = 1;
                break;
            case 1:
                amount = 100;
                break;
            case 2:
                amount = 500;
                break;
            case 3:
                amount = 5000;
                break;
            default:
                amount = 10;
                break;
        }
        return amount;
    }

    public int getLabelResId() {
        // There is no default branch, so unknown types keep the pink image.
        int labelResId = R.mipmap.img_raffle_card_pink;
        switch (type) {
            case 0:
                labelResId = R.mipmap.img_raffle_card_pink;
                break;
            case 1:
                labelResId = R.mipmap.img_raffle_card_purple;
                break;
            case 2:
                labelResId = R.mipmap.img_raffle_card_blue;
                break;
            case 3:
                labelResId = R.mipmap.img_raffle_card_orange;
                break;
        }
        return labelResId;
    }
    
    public int getCost() {
        // Types 2 and 3 share 20000, and unknown types keep 25000, the same as type 0.
        int cost = 25000;
        switch (type) {
            case 0:
                cost = 25000;
                break;
            case 1:
                cost = 30000;
                break;
            case 2:
                cost = 20000;
                break;
            case 3:
                cost = 20000;
                break;
        }
        return cost;
    }

    public Raffle getFirstRaffle() {
        // Each call reloads the list, and an empty list returns null, so callers must check before
        // use.
        List<Raffle> raffles = RaffleManager.loadRewards(type);
        if (raffles.isEmpty()) {
            return null;
        }
        return raffles.get(0);
    }

    public int getFirstRaffleCount() {
        // An empty list gives 0 instead of null, so having no stored raffles reads as zero draws.
        List<Raffle> raffles = RaffleManager.loadRewards(type);
        if (raffles.isEmpty()) {
            return 0;
        }
        return raffles.get(0).getCount();
    }

    public String getLabel() {
        String label;
        // Unknown types fall back to the pink label, matching getLabelResId.
        switch (type) {
            case 0:
                label = ResourceUtils.getString(R.string.raffle_tier_pink);
                break;
            case 1:
                label =  ResourceUtils.getString(R.string.raffle_tier_purple);
                break;
            case 2:
                label = ResourceUtils.getString(R.string.raffle_tier_blue);
                break;
            case 3:
                label = ResourceUtils.getString(R.string.raffle_tier_orange);
                break;
            default:
                label = ResourceUtils.getString(R.string.raffle_tier_pink);
                break;
        }
        return label;
    }

    public int getType() {
        return type;
    }

    /**
     * 当前时间已经过了首个抽奖的时间
     */
    public boolean isAvailable() {
        // A raffle is due once its time is at or before server time; raffleTime 1000 with server
        // time 1000 counts as available. An empty list is never available.
        List<Raffle> raffles = RaffleManager.loadRewards(type);
        if (raffles.isEmpty()) {
            return false;
        }
        return raffles.get(0).getRaffleTime() <= DateUtil.getServerTime();
    }

    public boolean isEnabled() {
        // Independent of isAvailable: a tier can be due yet not free to draw, or the reverse.
        return RaffleManager.canDrawFree(type);
    }

    public boolean isNewBuy() {
        return isNewBuy;
    }

    public String getAmountText() {
        // The numbers here repeat those in getAmount, so both must change together; for example,
        // type 2 formats raffle_amount with 500.
        int stringResId;
        switch (type) {
            case 0:
                stringResId = R.string.raffle_amount;
                return ResourceUtils.getFormattedString(stringResId, 1);
            case 1:
                stringResId = R.string.raffle_amount;
                return ResourceUtils.getFormattedString(stringResId, 100);
            case 2:
                stringResId = R.string.raffle_amount;
                return ResourceUtils.getFormattedString(stringResId, 500);
            case 3:
                stringResId = R.string.raffle_amount;
                return ResourceUtils.getFormattedString(stringResId, 5000);
            default:
                stringResId = R.string.raffle_amount;
                return ResourceUtils.getFormattedString(stringResId, 10);
        }
    }

}
