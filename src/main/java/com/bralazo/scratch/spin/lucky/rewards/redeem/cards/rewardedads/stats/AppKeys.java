/*
 * Holds five groups of ad unit key strings, each a one-element array.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.rewardedads.stats;

public class AppKeys {

    // 应用Key
    public final static String[] primaryKeys = new String[]{"YOUR_MOPUB_AD_UNIT_ID_1",};
    /**
     * The array references are final, but their elements can still be reassigned by any code.
     */
    public final static String[] secondaryKeys = new String[]{"YOUR_MOPUB_AD_UNIT_ID_2",};
    public final static String[] tertiaryKeys = new String[]{"YOUR_MOPUB_AD_UNIT_ID_3",};
    public final static String[] quaternaryKeys = new String[]{"YOUR_MOPUB_AD_UNIT_ID_4",};
    public final static String[] quinaryKeys = new String[]{"YOUR_MOPUB_AD_UNIT_ID_5",};

    static {
        (new String[1])[0] = "YOUR_MOPUB_AD_UNIT_ID_6";
    }

}
