/*
 * Holds, for the whole process, two lookup sets that the row binders check while drawing: a map
 * from coin withdrawal type to locked cash-gold costs, and a set of allowed integer rates. Each
 * check returns false when its model is null or when its data has not been set yet.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import android.util.SparseArray;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRateModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.model.ExchangeRewardsModel;

import java.util.Set;

public final class ExchangeFilter {
    private static ExchangeFilter instance = new ExchangeFilter();

    /**
     * The key is the coin withdrawal type and the value is the set of cash-gold costs.
     * setCardIdMap replaces the whole map and does not merge into it.
     */
    private SparseArray<Set<Integer>> cardIdMap;

    private Set<Integer> allowedIds;

    private ExchangeFilter() {

    }

    public static ExchangeFilter getInstance() {
        return instance;
    }

    public void setCardIdMap(SparseArray<Set<Integer>> cardIdMap) {
        this.cardIdMap = cardIdMap;
    }

    public boolean isInCardIdMap(ExchangeRewardsModel cash) {
        if (cash == null || cardIdMap == null) {
            return false;
        }
        Set<Integer> set = cardIdMap.get(cash.getCoinWdType());
        boolean isInSet = false;
        if (set != null) {
            isInSet = set.contains(cash.getCashGold());
        }
        return isInSet;
    }

    public void setAllowedIds(Set<Integer> allowedIds) {
        this.allowedIds = allowedIds;
    }

    public boolean isInAllowedIds(ExchangeRateModel model){
        if (model == null || allowedIds == null){
            return false;
        }
        // The rate is cast to int before the lookup, so a rate of 5.9 is checked as 5.
        return allowedIds.contains((int)model.getRate());
    }


}
