package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links;

public class AppLinks {

    public static String siteUrl = "https://sites.google.com/view/sample-app";
    public static String termsUrl = "https://sites.google.com/view/sample-app-terms";

    /**
     * System property that points the server, time and news addresses at another host, as in
     * -Dapp.server.url=http://host:port (the start command and the tests set it to the stand-in
     * server's address). Unset, each address keeps its own default.
     */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    /**
     * Served over plain http, unlike the https links above.
     */
    public static String getWebsiteUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, "http://www.rewards-server.example");
    }

    /**
     * TimeManager reads the Date header of this address.
     */
    public static String getTimeUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, "https://www.google.com");
    }

    /**
     * Base address of the news list (AdServiceProvider).
     */
    public static String getNewsUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, "http://api.news-headlines.co");
    }
}
