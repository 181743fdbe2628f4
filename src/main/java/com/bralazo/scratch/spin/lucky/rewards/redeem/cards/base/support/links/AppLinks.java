package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links;

public class AppLinks {

    public static String siteUrl = "https://sites.google.com/view/sample-app";
    public static String termsUrl = "https://sites.google.com/view/sample-app-terms";

    /**
     * Served over plain http, unlike the https links above.
     */
    public static String getWebsiteUrl() {
        return "http://www.rewards-server.example";
    }
}
