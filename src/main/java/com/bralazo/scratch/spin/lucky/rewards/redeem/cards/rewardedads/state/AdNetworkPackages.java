/*
 * Lists the Java package prefixes of ad network SDKs, with allPrefixes gathering all thirteen into
 * one array.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.state;

public class AdNetworkPackages {

    /**
     * These fields are not final, and allPrefixes copies their values when the class initializes,
     * so reassigning a prefix later leaves the array unchanged.
     */
    public static String adColonyPrefix = "com.adcolony.";
    public static String googleAdsPrefix = "com.google.android.gms.ads.";
    public static String applovinPrefix = "com.applovin.";
    public static String chartboostPrefix = "com.chartboost.";
    public static String facebookPrefix = "com.facebook.";
    public static String hyprmxPrefix = "com.hyprmx.";
    public static String ironSourcePrefix = "com.ironsource.";
    public static String tapjoyPrefix = "com.tapjoy.";
    public static String unity3dPrefix = "com.unity3d.";
    public static String vunglePrefix = "com.vungle.";

    public static String mintegralPrefix = "com.mintegral.";
    public static String fyberPrefix = "com.fyber.";

    public static String mopubPrefix = "com.mopub.";

    // All ad network package prefixes
    public static String[] allPrefixes = new String[]{googleAdsPrefix, applovinPrefix, adColonyPrefix, unity3dPrefix, vunglePrefix, ironSourcePrefix, chartboostPrefix, facebookPrefix, tapjoyPrefix, hyprmxPrefix, mintegralPrefix, fyberPrefix, mopubPrefix};

    static {
        Long.valueOf(0L);
    }

}
