/*
 * Builds and coordinates three ad loaders (a rewarded cache, an interstitial loader and a
 * rewarded-video loader used for splash and interstitial placements), schedules their loading on
 * delayed tasks, and picks which loader serves each show request. init(Activity) must run first:
 * it registers a MoPub impression listener that forwards impression data to the statistics
 * manager, creates the loaders and starts loading. Show calls wrap the caller's AdLoadListener so
 * that closing an ad queues a reload. Separately, lifecycle callbacks keep a list of live
 * activities, and when an activity whose class name matches a known ad network prefix starts, the
 * top activity is mapped to a network label and tracked.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.AdSdk;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache.InterstitialLoader;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache.RewardVideoLoader;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.cache.RewardedAdCache;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.rewardedads.tracking.AdEventTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.listener.AdLoadListener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.sdk.AdShowGate;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state.AdNetworkPackages;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AdPrefs;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats.AppKeys;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdLogger;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.util.AdUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DateUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.restrict.RestrictionChecker;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdsManager {

    /**
     * Eagerly created singleton; the loader fields below are shared by all callers and stay null
     * until init runs, which is why most methods check them before use.
     */
    private static final AdsManager sInstance = new AdsManager();
    private RewardedAdCache rewardedAd;
    private InterstitialLoader interstitialAd;
    /**
     * Activities in creation order, filled only by the callbacks from registerActivityCallbacks;
     * the last element is treated as the top activity.
     */
    private final List<Activity> activities = new ArrayList<>();
    private RewardVideoLoader splashAd;
    /**
     * Bound to the main looper, so the delayed load tasks posted through it run on the UI thread
     * whatever thread posts them.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private ImpressionListener impressionListener;

    public static AdsManager getInstance() {
        return sInstance;
    }

    private AdsManager() { }

    /**
     * For each impression that carries data, sends one statistics event named Mopub_ilrd whose
     * values are all strings.
     */
    private void initImpressionListener(){
        impressionListener = new ImpressionListener() {
            @Override
            public void onImpression(String adUnitId, ImpressionData impressionData) {
                if (impressionData == null) {
                    AdLogger.logInfo("impression data not available for adUnitId= " + adUnitId);
                } else {
                    Map<String, Object> logParams = new HashMap<>();
                    // Concatenating with "" turns every getter result into text, so a null field
                    // is stored as the string "null" rather than as a null map value.
                    logParams.put("adunit_id", "" + impressionData.getAdUnitId());
                    logParams.put("adunit_name", "" + impressionData.getAdUnitName());
                    logParams.put("adunit_format", "" + impressionData.getAdUnitFormat());
                    logParams.put("id", "" + impressionData.getImpressionId());
                    logParams.put("currency", "" + impressionData.getCurrency());
                    logParams.put("publisher_revenue", "" + impressionData.getPublisherRevenue());
                    logParams.put("adgroup_id", "" + impressionData.getAdGroupId());
                    logParams.put("adgroup_name", "" + impressionData.getAdGroupName());
                    logParams.put("adgroup_type", "" + impressionData.getAdGroupType());
                    logParams.put("adgroup_priority", "" + impressionData.getAdGroupPriority());
                    logParams.put("country", "" + impressionData.getCountry());
                    logParams.put("precision", "" + impressionData.getPrecision());
                    logParams.put("network_name", "" + impressionData.getNetworkName());
                    logParams.put("network_placement_id", "" + impressionData.getNetworkPlacementId());
                    StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Mopub_ilrd", logParams);
                }
            }
        };
        ImpressionsEmitter.addListener(impressionListener);
    }

    /**
     * Chooses which ad unit tier the rewarded cache uses, based on how many rewarded ads were
     * shown today; does nothing before init.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) return;
        // Today counts as a first entry when the stored last enter time falls on a different day
        // from the server time.
        boolean isFirstEnterToday = !DateUtil.isSameDay(SettingsStore.getLastEnterTime(),DateUtil.getServerTime());
        if (!isFirstEnterToday) {
            int showCount = AdPrefs.getRvCurrentShowCount();
            // Tiers by show count: 0 to 20 uses primary keys, 21 to 40 secondary, above 40
            // tertiary; for example a count of 35 selects the secondary keys.
            if (showCount <= 20) { // primary

                rewardedAd.setAdUnitIds(Arrays.asList(AppKeys.primaryKeys));

            } else if (showCount <= 40) { // secondary

                rewardedAd.setAdUnitIds(Arrays.asList(AppKeys.secondaryKeys));

            } else { // tertiary

                rewardedAd.setAdUnitIds(Arrays.asList(AppKeys.tertiaryKeys));
            }
        } else {
            // On the first entry of a day the count is reset to 0, so the day always starts on the
            // primary tier.
            AdPrefs.setRvCurrentShowCount(0);
            rewardedAd.setAdUnitIds(Arrays.asList(AppKeys.primaryKeys));
        }
    }

    /**
     * Staggers loading: the rewarded cache after 1 s and the interstitial loader after 1.5 s;
     * nothing is queued when ads are unavailable.
     */
    public void preloadAds() {
        if (!isAdsAvailable()) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rewardedAd != null) {
                    rewardedAd.cacheAds();
                }
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    interstitialAd.loadAll();
                }
            }
        }, 1500);
    }

    /**
     * Releases each loader that exists; the fields keep their references, so later calls still
     * reach the released objects until init creates new ones.
     */
    public void destroyAds() {
        if (rewardedAd != null) {
            rewardedAd.releaseAds();
        }
        if (interstitialAd != null) {
            interstitialAd.release();
        }
        if (splashAd != null) {
            splashAd.release();
        }
    }

    /**
     * Maps the top activity's class name to a network label by prefix, and the first matching
     * prefix wins, so order matters if prefixes overlap. Two of the matched prefixes log nothing
     * at all, and no match logs NONE, which logAdPlatform does not track.
     */
    public void detectAdPlatform() {
        final String className = getTopActivityName();
        if (className.startsWith(AdNetworkPackages.googleAdsPrefix)) {
            logAdPlatform("admob");
        } else if (className.startsWith(AdNetworkPackages.applovinPrefix)) {
            logAdPlatform("applovin");
        } else if (className.startsWith(AdNetworkPackages.adColonyPrefix)) {
            logAdPlatform("adcolony");
        } else if (className.startsWith(AdNetworkPackages.unity3dPrefix)) {
            // not tracked
        } else if (className.startsWith(AdNetworkPackages.vunglePrefix)) {
            logAdPlatform("vungle");
        } else if (className.startsWith(AdNetworkPackages.ironSourcePrefix)) {
            logAdPlatform("ironsource");
        } else if (className.startsWith(AdNetworkPackages.chartboostPrefix)) {
            logAdPlatform("chartboost");
        } else if (className.startsWith(AdNetworkPackages.facebookPrefix)) {
            logAdPlatform("facebook");
        } else if (className.startsWith(AdNetworkPackages.tapjoyPrefix)) {
            // not tracked
        } else if (className.startsWith(AdNetworkPackages.hyprmxPrefix)) {
            logAdPlatform("hyprmx");
        } else if (className.startsWith(AdNetworkPackages.mopubPrefix)) {
            logAdPlatform("mopub");
        } else if (className.startsWith(AdNetworkPackages.mintegralPrefix)) {
            logAdPlatform("mintegral");
        } else if (className.startsWith(AdNetworkPackages.fyberPrefix)) {
            logAdPlatform("fyber");
        } else {
            logAdPlatform("NONE");
        }
    }

    /**
     * Each call creates new loaders that replace any earlier ones and adds another impression
     * listener to the emitter.
     */
    public void init(Activity activity) {
        initImpressionListener();
        // The rewarded cache starts on the primary keys; loadRewardedAd may switch it to another
        // tier right after.
        rewardedAd = new RewardedAdCache(activity, Arrays.asList(AppKeys.primaryKeys));
        interstitialAd = new InterstitialLoader(activity, Arrays.asList(AppKeys.quaternaryKeys));
        splashAd = new RewardVideoLoader(activity, Arrays.asList(AppKeys.quinaryKeys));
        loadAds();
    }

    /**
     * True only when ads are available, init has run, and the rewarded cache already holds an ad.
     */
    public boolean isRewardedReady() {
        return isAdsAvailable() && rewardedAd != null && rewardedAd.hasCacheAds();
    }

    /**
     * Ads count as available only when MoPub is initialized and the device is not restricted.
     */
    public boolean isAdsAvailable() {
        return AdSdk.isMopubInitialized() && !RestrictionChecker.isBlocked();
    }

    /**
     * Sets the tier before preloading so the cache loads from the right ad units; the splash
     * loader follows at 4.5 s.
     */
    public void loadAds() {
        loadRewardedAd();
        preloadAds();
        // Unlike the handler field, this Handler binds to the calling thread's looper, so loadAds
        // must be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (splashAd != null) {
                    splashAd.loadAll();
                }
            }
        }, 4500);

    }

    /**
     * Despite its name, this reloads the splash rewarded-video loader after 1 s; that loader also
     * serves showInterstitialAd.
     */
    public void loadInterstitialAd() {
        AdLogger.logInfo("AdsManager：loadAllInterstitialAd");
        if (!isAdsAvailable()) return;
        if (splashAd != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashAd.loadAll();
                }
            }, 1000);
        }
    }

    /**
     * Returns without calling the listener at all when there is no network or ads are unavailable,
     * so callers must not wait on a callback in that case.
     */
    public void showRewardedAd(final Activity activity, final AdLoadListener listener) {
        if (!ApiClient.isNetworkAvailable(activity.getApplicationContext()) || !isAdsAvailable()) {
            return;
        }

        // Forwards each event to the caller; onAdReady always passes false, and a toast is shown
        // when the loader reports false.
        final AdLoadListener adListener = new AdLoadListener() {
            @Override
            public void onAdReady(boolean x) {
                listener.onAdReady(false);
                if (!x) {
                    Toast.makeText(MoneyApplication.getAppContext(), R.string.no_more_ads_prompt, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdClosed() {
                AdLogger.logInfo("AdsManager：onClosed");
                listener.onAdClosed();
                // After a close, re-evaluates the tier, since the show count may have crossed 20
                // or 40, then queues preloading again.
                loadRewardedAd();
                preloadAds();
            }

            @Override
            public void onAdClicked() {
                AdLogger.logInfo("AdsManager：onLoaded");
                listener.onAdClicked();
            }

            @Override
            public void onError() {
                listener.onError();
            }

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }
        };
        // Fallback order: a cached rewarded ad, then a ready interstitial, and otherwise an
        // on-demand load of the rewarded cache with the wrapper as its listener.
        if (isRewardedReady()) {
            rewardedAd.getCacheAd().show(adListener);
        } else {
            if (interstitialAd != null && interstitialAd.hasReadyAd()) {
                interstitialAd.getReadyAd().show(adListener);
            } else {
                rewardedAd.loadAds(adListener);
            }
        }
    }

    /**
     * Reports whether a splash ad is ready; on a cold launch with none ready it queues a splash
     * reload so a later check can succeed, while hot launches never trigger that reload.
     */
    public boolean isSplashReady(boolean isHotLaunch) {
        boolean hasReadyAd = isAdsAvailable() && splashAd != null && splashAd.hasReadyAd();
        if (!hasReadyAd && !isHotLaunch) {
            loadInterstitialAd();
        }
        return hasReadyAd;
    }

    public void showInterstitialAd(final AdLoadListener listener) {
        AdLogger.logInfo("AdsManager：showCommonInterstitialAd");
        // When the gate skips or the interstitial loader is busy the listener hears onAdReady(false).
        // interstitialAd is dereferenced, so init() must have run.
        if (AdShowGate.shouldSkipShow(AdUtils.isLowResource()) || interstitialAd.hasLoadingAd()) {
            listener.onAdReady(false);
            return;
        }

        // Forwards each event to the caller, reporting onAdReady as false, and reloads the splash
        // loader once the ad is closed.
        final AdLoadListener adListener = new AdLoadListener() {
            @Override
            public void onAdReady(boolean x) {
                listener.onAdReady(false);
            }

            @Override
            public void onAdClosed() {
                AdLogger.logInfo("AdsManager：onClosed");
                listener.onAdClosed();
                loadInterstitialAd();
            }

            @Override
            public void onAdClicked() {
                AdLogger.logInfo("AdsManager：onLoaded");
                listener.onAdClicked();
            }

            @Override
            public void onError() {
                listener.onError();
            }

            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }
        };
        // The interstitial slot is served from the splash rewarded-video loader; interstitialAd is
        // consulted above only for its loading state.
        this.splashAd.showReadyAd(adListener);

    }

    /**
     * Each call registers another set of callbacks, and the activities list only reflects
     * activities created after registration.
     */
    public void registerActivityCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // detectAdPlatform runs only when the started activity matches a prefix, and it
                // reads the most recently created live activity, which need not be the one that
                // just started.
                String activityName = activity.getClass().getName();
                AdLogger.logInfo("onActivityStarted：" + activityName);
                //detect ad platform
                for (int i = 0; i < AdNetworkPackages.allPrefixes.length; i++) {
                    String pkg = AdNetworkPackages.allPrefixes[i];
                    if (activityName.startsWith(pkg)) {
                        detectAdPlatform();
                        return;
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // List.remove drops the first equal entry and keeps the order of the rest, so the
                // last element stays the newest live activity.
                activities.remove(activity);
            }
        });
    }

    /**
     * The tracked event name is "ad_rv_show" followed directly by the label, for example
     * "ad_rv_showvungle"; NONE is logged but not tracked.
     */
    public void logAdPlatform(String adPlatform) {
        AdLogger.logInfo("当前广告平台是：" + adPlatform);
        if ("NONE".equals(adPlatform)) return;
        AdEventTracker.trackEvent("ad_rv_show" + adPlatform);
    }

    /**
     * Returns the fully qualified class name of the most recently created activity still alive, or
     * an empty string when none is recorded.
     */
    public String getTopActivityName() {
        if (activities.size() == 0) {
            return "";
        }
        Activity last = activities.get(activities.size() - 1);
        String className = last.getClass().getName();

        return className;
    }
}
