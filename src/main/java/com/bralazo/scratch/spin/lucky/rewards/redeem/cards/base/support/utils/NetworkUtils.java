/*
 * Reports whether a Wi-Fi or mobile connection is up, using the per-type network lookup; every
 * error path yields false.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {


    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The || short-circuits, so a connected Wi-Fi entry returns true without reading the
            // mobile entry; a null entry that does get dereferenced throws into the catch, and the
            // result is false.
            if (wifiNetwork.isConnected() || mobileNetwork.isConnected()) {
                return true;
            }
        } catch (Throwable e) {
            // any failure counts as no connection
        }
        return false;
    }

}
