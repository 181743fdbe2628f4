/*
 * Opens other apps, store listings and web links from the application context, adding
 * FLAG_ACTIVITY_NEW_TASK to the intents it builds because the start does not come from an
 * activity. Store requests go from openStoreListing to openPlayStore, with openMarketLink as the
 * fallback. buildStoreUri picks a market: URI for the installed store app and an https listing
 * page otherwise.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;

public class StoreIntents {

    /**
     * Tries to launch the installed app and, on any exception from that attempt, opens its store
     * listing instead.
     */
    public static void openApp(String packageName) {
        launchApp(packageName, new Runnable() {
            @Override
            public void run() {
                openStoreListing(packageName);
            }
        });

    }

    /**
     * Passing an empty store URL makes buildStoreUri build the address from the package name.
     */
    public static void openStoreListing(String packageName) {
        openPlayStore("", packageName);
    }

    public static void launchApp(String packageName, Runnable runnable) {
        try {
            Intent appIntent = MoneyApplication
                    .getAppContext()
                    .getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            MoneyApplication
                    .getAppContext().startActivity(appIntent);
        } catch (Exception e) {
            runnable.run();
        }
    }

    public static void openMarketLink(String storeUrl, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(buildStoreUri(storeUrl, packageName, true));
        // Starts only when some activity resolves the intent, so with no browser or store app the
        // call does nothing.
        if (intent.resolveActivity(MoneyApplication.getAppContext().getPackageManager()) != null) {
            MoneyApplication.getAppContext().startActivity(intent);
        }
    }

    public static void openPlayStore(String storeUrl, String packageName) {

        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With the store package present, the intent targets its browser activity directly. An
            // ActivityNotFoundException from that start drops to the https path, while other
            // exceptions propagate.
            if (DimenUtils.isPackageInstalled("com.android.vending")) {
                intent.setData(buildStoreUri(storeUrl, packageName, false));
                intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
                MoneyApplication.getAppContext().startActivity(intent);

            } else {
                openMarketLink(storeUrl, packageName);
            }

        } catch (ActivityNotFoundException e) {
            openMarketLink(storeUrl, packageName);
        }

    }


    public static Uri buildStoreUri(String storeUrl, String packageName, boolean hasHttp) {
        if (!TextUtils.isEmpty(storeUrl)) {
            return Uri.parse(storeUrl);
        } else {
            if (hasHttp) {
                return Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            } else {
                return Uri.parse("market://details?id=" + packageName);
            }
        }
    }


    public static void openUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // no app can handle the link
        }
    }

    public static void openFacebookGroup(Context context) {
        // Uses the app's own group URI when that package is installed. It falls back to the web
        // page for the same group if that start throws or the app is absent.
        if (DimenUtils.isPackageInstalled("com.facebook.katana")) {
            // Facebook installed
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("fb://group/" + "1234567890123456"));
                context.startActivity(intent);
            } catch (Exception e) {
                openUri(context, Uri.parse("https://www.facebook.com/groups/1234567890123456"));
            }

        } else {
            openUri(context, Uri.parse("https://www.facebook.com/groups/1234567890123456"));
        }
    }
}
