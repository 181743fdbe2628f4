/*
 * Checks for the Facebook app and launches it by its package name, delegating to DimenUtils and
 * StoreIntents.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.StoreIntents;

/**
 * Facebook相关的工具类
 */

public class FacebookUtil {

    public static boolean isFacebookInstalled() {
        return DimenUtils.isAppInstalled("com.facebook.katana");
    }

    public static void openFacebook() {
        StoreIntents.openApp("com.facebook.katana");

    }
}
