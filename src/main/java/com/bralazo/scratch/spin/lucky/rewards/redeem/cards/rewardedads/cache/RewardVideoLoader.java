/*
 * Does the same caching for CommonInterstitialAd instances, one per unit ID, and adds showReadyAd.
 * showReadyAd takes a ready ad out of the cache and shows it, or tells the listener that none is
 * ready. loadAll refills missing, failed or idle slots. An ad that has been handed out is no
 * longer tracked, so the next loadAll requests a replacement.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache;

import android.app.Activity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base.AdBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.CommonInterstitialAd;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RewardVideoLoader extends AdLoaderBase {
    private List<String> unitIds;
    /**
     * Keyed by unit ID, holding the latest ad object requested for that unit.
     */
    private Map<String, CommonInterstitialAd> adsById;

    public RewardVideoLoader(Activity context, List<String> unitIds) {
        super(context);
        this.unitIds = unitIds;
        this.adsById = new HashMap<>();
    }

    public void loadAll() {
        // Loading is skipped whenever AdSdk.isInitialized is true; AdSdk.initialize resets the
        // flag to false.
        if (AdSdk.isInitialized()) {
            return;
        }
        for (String unitId : unitIds) {
            if (!adsById.containsKey(unitId)) {
                final CommonInterstitialAd commomInterstitialAd = new CommonInterstitialAd(activity, unitId);
                commomInterstitialAd.load();
                adsById.put(unitId, commomInterstitialAd);
            } else {
                AdBase adBase = adsById.get(unitId);
                // An ad that is LOADING or SUCCESS is left alone, so its request is not thrown
                // away.
                if (adBase.getState() == AdLoadState.FAIL || adBase.getState() == AdLoadState.IDLE) {
                    adsById.remove(unitId);
                    final CommonInterstitialAd commomInterstitialAd = new CommonInterstitialAd(activity, unitId);
                    commomInterstitialAd.load();
                    adsById.put(unitId, commomInterstitialAd);
                }
            }
        }
    }

    public AdBase getReadyAd() {
        for (Map.Entry<String, CommonInterstitialAd> entry : adsById.entrySet()) {
            String unitId = entry.getKey();
            CommonInterstitialAd ad = entry.getValue();
            if (ad.isReady()) {
                // Removing and then returning at once avoids advancing the iteration after the map
                // has changed.
                adsById.remove(unitId);
                return ad;
            }
        }
        return null;
    }

    /**
     * Unlike getReadyAd, this only checks and leaves the cache unchanged.
     */
    public boolean hasReadyAd() {
        for (Map.Entry<String, CommonInterstitialAd> entry : adsById.entrySet()) {
            CommonInterstitialAd ad = entry.getValue();
            if (ad.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each ad is released before its entry is removed through the iterator; loading after this
     * would create ads with a null Activity.
     */
    public void release() {   // 释放所有广告对象
        Iterator<Map.Entry<String, CommonInterstitialAd>> iterator = adsById.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CommonInterstitialAd> entry = iterator.next();
            entry.getValue().release();
            iterator.remove();
        }
        this.activity = null;
    }

    /**
     * When no ad is ready the listener hears onAdReady(false). A shown ad has already left the
     * cache.
     */
    public void showReadyAd(final AdLoadListener listener) {
        // getReadyAd removes the ad first, so the next loadAll requests a new one for that unit.
        AdBase ad = getReadyAd();
        if (ad != null) {
            ad.show(listener);
        } else {
            listener.onAdReady(false);
        }
    }

}
