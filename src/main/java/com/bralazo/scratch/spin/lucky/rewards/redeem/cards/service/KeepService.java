/*
 * Foreground service kept alive by the keep-alive job and by itself. On Android 8 and above,
 * starting it needs a channel and a foreground notification. When the app's task is removed, it
 * tears down ads and starts itself again. It does no other work and cannot be bound.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.AdsManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.utils.notify.NotificationHelper;

public class KeepService extends Service {
    /**
     * Any exception while starting is swallowed, so callers get no signal about whether the
     * service started.
     */
    public static void startKeepAlive(Context startup) {
        try {
            Intent service_for_srv = new Intent(startup, KeepService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                startup.startForegroundService(service_for_srv);
            }
            startup.startService(service_for_srv);
        } catch (Exception e) {
        }
    }
    @Override
    public IBinder onBind(Intent k) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            // Notifications need a channel on API 26 and above, so the channel is created before
            // startForeground uses its id.
            NotificationHelper.createChannel(getApplicationContext(), NotificationHelper.channelId);
            // startForegroundService requires startForeground within a few seconds; 4097 is the keep-alive id.
            startForeground(4097, new NotificationCompat.Builder(this, NotificationHelper.channelId)
                    .setSmallIcon(R.drawable.small_notify_white_logo).setContentTitle(getString(R.string.app_name)).build());
        }
    }
    @Override
    public void onTaskRemoved(Intent k) {
        super.onTaskRemoved(k);
        // Runs when the app's task is removed from recents; ads are destroyed before the service
        // restarts itself.
        AdsManager.getInstance().destroyAds();
        startKeepAlive(this);
    }
}
