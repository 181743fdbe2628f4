/*
 * Feeds the messaging service a RemoteMessage whose "content" JSON has type 1012, then follows the
 * route step by step. The notification is posted under id 1012, and its content PendingIntent
 * targets NotifyPage. The activity that NotifyPage starts next is LoadingActivity, carrying
 * NOTIFY_KEY 1012.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify.NotifyPage;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message shows its notification; tapping it reaches LoadingActivity with the push type. */
@RunWith(RobolectricTestRunner.class)
public class PushRouteTest {

    @Test
    public void pushNotificationOpensLoadingActivityWithItsKey() {
        Bundle data = new Bundle();
        data.putString("content", "{\"type\":1012,\"title\":\"Scratch\",\"body\":\"Cards are ready\"}");
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id equals the message type, so looking up 1012 finds it.
        android.app.Notification notification = shadowOf(manager).getNotification(1012);
        assertNotNull(notification);
        // Robolectric's PendingIntent shadow keeps the wrapped intent, so the tap target can be
        // read without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotifyPage.class.getName(), tap.getComponent().getClassName());

        // Setting up NotifyPage with the tap intent replays the tap, and the activity it starts
        // next is checked.
        NotifyPage page = Robolectric.buildActivity(NotifyPage.class, tap).setup().get();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check.
        assertEquals(1012, next.getIntExtra("NOTIFY_KEY", 0));
    }
}
