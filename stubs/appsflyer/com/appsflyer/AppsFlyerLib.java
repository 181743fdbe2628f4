// Stand-in for the AppsFlyer SDK, which no registry here serves: keeps the customer user id (as the
// APP_USER_ID property) and the uninstall-measurement token it is handed.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {

    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private volatile String uninstallToken;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setCustomerUserId(String customerUserId) {
        AppsFlyerProperties.getInstance().set(AppsFlyerProperties.APP_USER_ID, customerUserId);
    }

    public void updateServerUninstallToken(Context context, String token) {
        if (token != null && !token.isEmpty()) {
            uninstallToken = token;
        }
    }
}
