/*
 * Receives Firebase Cloud Messaging callbacks: it hands each incoming message to the PushHandler
 * singleton along with the application context, and it forwards each refreshed registration token
 * to AppsFlyer for uninstall tracking.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Passes MoneyApplication's application-wide context rather than this service's own
        // context.
        PushHandler.getInstance().handlePushMessage(MoneyApplication.getAppContext(), remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }

}
