// Stand-in for the AppsFlyer SDK, which no registry here serves: starts an invite link for the app.
package com.appsflyer.share;

import android.content.Context;

public class ShareInviteHelper {

    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites");
    }
}
