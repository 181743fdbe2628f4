/*
 * Caches one RewardInterstitialAd per unit ID. loadAll requests missing ads and replaces failed or
 * idle ones, and the query methods scan the cache. getReadyAd hands out a loaded ad and drops it,
 * so the next loadAll requests a fresh one. release frees every cached ad and the Activity.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache;

import android.app.Activity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base.AdBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.RewardInterstitialAd;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InterstitialLoader extends AdLoaderBase {
    private List<String> unitIds;
    /**
     * Holds at most one ad per unit ID, so repeated loadAll calls never stack requests for the
     * same unit.
     */
    private Map<String, RewardInterstitialAd> adsById;

    public InterstitialLoader(Activity context, List<String> unitIds) {
        super(context);
        this.unitIds = unitIds;
        this.adsById = new HashMap<>();
    }

    public void loadAll() {
        // Nothing is requested while AdSdk reports initialized; AdSdk.initialize resets that flag
        // to false.
        if (AdSdk.isInitialized()) {
            return;
        }
        for (String unitId : unitIds) {
            if (!adsById.containsKey(unitId)) {
                final RewardInterstitialAd rewardInterstitialAd = new RewardInterstitialAd(activity, unitId);
                rewardInterstitialAd.load();
                adsById.put(unitId, rewardInterstitialAd);
            } else {
                AdBase adBase = adsById.get(unitId);
                // Ads that are still loading or already loaded are kept; only failed or idle ones
                // are replaced with a new instance and a new request.
                if (adBase.getState() == AdLoadState.FAIL || adBase.getState() == AdLoadState.IDLE) {
                    adsById.remove(unitId);
                    final RewardInterstitialAd rewardInterstitialAd = new RewardInterstitialAd(activity, unitId);
                    rewardInterstitialAd.load();
                    adsById.put(unitId, rewardInterstitialAd);
                }
            }
        }
    }

    public AdBase getReadyAd() {
        // HashMap order is unspecified, so when several ads are ready, which one is returned is
        // not fixed.
        for (Map.Entry<String, RewardInterstitialAd> entry : adsById.entrySet()) {
            String unitId = entry.getKey();
            RewardInterstitialAd ad = entry.getValue();
            if (ad.isReady()) {
                adsById.remove(unitId);
                // Returning right after the removal keeps the loop from advancing over the changed
                // map; the caller now owns the ad.
                return ad;
            }
        }
        return null;
    }

    public boolean hasReadyAd() {
        for (Map.Entry<String, RewardInterstitialAd> entry : adsById.entrySet()) {
            RewardInterstitialAd ad = entry.getValue();
            if (ad.isReady()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLoadingAd() {
        for (Map.Entry<String, RewardInterstitialAd> entry : adsById.entrySet()) {
            RewardInterstitialAd ad = entry.getValue();
            if (ad.getState() == AdLoadState.LOADING) {
                return true;
            }
        }
        return false;
    }

    /**
     * The iterator's remove lets entries be dropped during the loop; ads created after this would
     * get a null Activity.
     */
    public void release() {   // 释放所有广告对象
        Iterator<Map.Entry<String, RewardInterstitialAd>> iterator = adsById.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RewardInterstitialAd> entry = iterator.next();
            entry.getValue().release();
            iterator.remove();
        }
        this.activity = null;
    }

}
