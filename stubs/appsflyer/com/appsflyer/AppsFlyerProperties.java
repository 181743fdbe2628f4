// Stand-in for the AppsFlyer SDK, which no registry here serves: the SDK's in-memory properties
// (ui/login/LoginManager2 reads APP_USER_ID, which AppsFlyerLib.setCustomerUserId sets).
package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerProperties {

    public static final String APP_USER_ID = "AppUserId";

    private static final AppsFlyerProperties instance = new AppsFlyerProperties();
    private final Map<String, String> properties = new HashMap<>();

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public synchronized String getString(String key) {
        return properties.get(key);
    }

    synchronized void set(String key, String value) {
        properties.put(key, value);
    }
}
