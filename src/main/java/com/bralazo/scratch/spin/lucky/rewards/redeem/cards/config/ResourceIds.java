package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config;

/**
 * Parallel arrays: one index selects the matching icon, label and color, so keep their lengths and
 * order aligned.
 */
public class ResourceIds {

    public static int[] iconIds = {2131755234, 2131755441, 2131755224, 2131755219, 2131755242};
    public static int[] labelIds = {2131755214, 2131755217, 2131755213, 2131755210, 2131755218};
    public static int[] colorIds = {2131624077, 2131624079, 2131624076, 2131624073, 2131624081};
}
