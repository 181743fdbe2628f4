// Stand-in for the Fyber SDK, which no registry here serves (the code's d.d.a_2): with(appId, activity),
// withSecurityToken and start(); the requesters refuse to work until start() has run.
package com.fyber;

import android.app.Activity;
import android.text.TextUtils;

public class Fyber {

    private static volatile Fyber started;

    private final String appId;
    private String securityToken;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("App id cannot be null nor empty.");
        }
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null.");
        }
        return new Fyber(appId);
    }

    public Fyber withSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public void start() {
        started = this;
    }

    /** The started SDK, or null before start(). */
    public static Fyber getStarted() {
        return started;
    }

    public String getAppId() {
        return appId;
    }
}
