/*
 * Keeps at most one MoPub rewarded video per ad unit id in a map, preloading them so a ready ad
 * can be handed out later. cacheAds fills the map and replaces entries whose state is FAIL or
 * IDLE, while hasCacheAds and getCacheAd scan it for an ad that isReady, the latter also taking it
 * out. loadAds is the show path: it attaches the caller's listener to ads still loading and
 * replaces every other entry with an ad that loads and then shows. releaseAds destroys all entries
 * and clears the shared MoPub listener and the activity reference.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache;

import android.app.Activity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.base.AdBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.RewardedVideoAd;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdLoadState;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RewardedAdCache extends AdLoaderBase {
    /**
     * Ids visited in list order by cacheAds and loadAds; setAdUnitIds can swap the list.
     */
    private List<String> adUnitIds;
    /**
     * Keyed by ad unit id, so each id holds at most one ad; iteration follows HashMap order, not
     * the order of adUnitIds.
     */
    private Map<String, RewardedVideoAd> cachedAds;

    public RewardedAdCache(Activity context, List<String> adUnitIds) {
        super(context);
        this.adUnitIds = adUnitIds;
        cachedAds = new HashMap<>();
    }

    public void cacheAds() {
        if (cachedAds != null) {
            AdLogger.logInfo("cacheAds 激励视频缓存池大小：" + cachedAds.size());
            for (String adUnitId : adUnitIds) {
                // A missing id gets a new ad that starts loading; an existing one is replaced only
                // when FAIL or IDLE, so loading or loaded ads are never requested twice.
                if (!cachedAds.containsKey(adUnitId)) {
                    AdLogger.logInfo("添加到激励视频缓存池缓存：" + adUnitId);
                    RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(adUnitId);
                    rewardedVideoAd.load();
                    cachedAds.put(adUnitId, rewardedVideoAd);
                } else {
                    AdBase ad = (RewardedVideoAd) cachedAds.get(adUnitId);
                    if (ad.getState() == AdLoadState.FAIL || ad.getState() == AdLoadState.IDLE) {
                        AdLogger.logInfo("从激励视频缓存池移除重新缓存：" + adUnitId);
                        cachedAds.remove(adUnitId);
                        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(adUnitId);
                        rewardedVideoAd.load();
                        cachedAds.put(adUnitId, rewardedVideoAd);
                    }
                }
            }
        } else {
            AdLogger.logInfo("cacheAds 激励视频缓存池List为Null");
        }
    }

    /**
     * 获取缓存广告
     */
    public AdBase getCacheAd() {
        AdLogger.logInfo( "getCacheAd 激励视频缓存池大小："+cachedAds.size());
        // Returns the first ready ad met in map order, not list order, and null when none is ready
        // or the map is empty.
        Iterator<Map.Entry<String, RewardedVideoAd>> iterator = cachedAds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RewardedVideoAd> entry = iterator.next();
            String adUnitId = entry.getKey();
            RewardedVideoAd ad = entry.getValue();
            if (ad.isReady()) {
                // Removing through the map during iteration works only because the method returns
                // at once without calling next again.
                cachedAds.remove(adUnitId);
                AdLogger.logInfo("获取激励视频缓存并移除队列："+adUnitId+" size "+cachedAds.size());
                return ad;
            }
        }
        return null;
    }

    /**
     * if has cache ad
     */
    public boolean hasCacheAds() {
        AdLogger.logInfo("hasCacheAds 激励视频缓存池大小：" + cachedAds.size());
        // Only reports readiness; unlike getCacheAd it leaves the ready ad in the map.
        Iterator<Map.Entry<String, RewardedVideoAd>> iter = cachedAds.entrySet().iterator();//获取迭代器
        while (iter.hasNext()) {
            Map.Entry<String, RewardedVideoAd> entry = iter.next();
            RewardedVideoAd ad = entry.getValue();
            if (ad.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 释放广告视
     */
    public void releaseAds() {
        AdLogger.logInfo("释放激励视存广告");
        Iterator<Map.Entry<String, RewardedVideoAd>> iterator = cachedAds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, RewardedVideoAd> entry = iterator.next();
            RewardedVideoAd ad = entry.getValue();
            ad.destroy();
            // 移除广告对象
            iterator.remove();
        }
        // 清空监听
        MoPubRewardedVideos.setRewardedVideoListener(null);
        // activity is inherited from AdLoaderBase.
        activity = null;
    }

    /**
     * 显示激励视频
     */
    public void loadAds(AdLoadListener adListener) {
        AdLogger.logInfo("loadAds 激励视频缓存池大小：" + cachedAds.size());
        for (String adUnitId : adUnitIds) {
            RewardedVideoAd ad = cachedAds.get(adUnitId);
            // A still-loading ad is reused: the pending-show flag and the new listener let it play
            // once loaded instead of starting a second request.
            if (ad != null && ad.getState() == AdLoadState.LOADING) {
                AdLogger.logInfo("从缓存池获取激励视频广告并设置监听：" + adUnitId);
                // onAdReady(true) reaches the callback already held by the ad, before adListener
                // is attached.
                if(ad.getCallback() != null) {
                    ad.getCallback().onAdReady(true);
                }
                ad.resumeTimeout();
                ad.setPendingShow(true);
                ad.setAdListener(adListener);
            } else {
                AdLogger.logInfo("直接重新加载激励视存广告："+adUnitId);
                // Any other state, including an ad that is already loaded, is destroyed and
                // replaced by an ad built with the flag true that loads and shows through
                // adListener.
                if (ad != null) {
                    ad.destroy();
                }
                cachedAds.remove(adUnitId);
                ad = new RewardedVideoAd(adUnitId, true);
                ad.loadAndShow(adListener);
                cachedAds.put(adUnitId, ad);
            }
        }
    }

    public void setAdUnitIds(List<String> adUnitIds) {
        // Entries for ids missing from the new list stay in cachedAds and can still be returned by
        // getCacheAd or destroyed by releaseAds.
        this.adUnitIds = adUnitIds;
    }
}
