/*
 * Receives the system's once-a-minute time tick broadcast and passes each tick to
 * TickerManager.runTasks, registering itself at runtime at most once per process.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ads.mopub.ticker;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 系统每分钟时间广播接收器
 */
public class TimeTickerReceiver extends BroadcastReceiver {
    private static boolean registered = false;

    /**
     * Returns true if already registered, false for a null context or when registration throws;
     * the second check inside the lock stops two callers both registering.
     */
    static boolean registerOnce(Context context) {
        if (registered) {
            return true;
        }
        synchronized (TimeTickerReceiver.class) {
            if (registered) {
                return true;
            }
            if (context == null) {
                return false;
            }
            if (!(context instanceof Application)) {
                context = context.getApplicationContext();
            }
            try {
                // ACTION_TIME_TICK reaches only receivers registered in code, so it is registered
                // here on the application context to live as long as the process.
                context.registerReceiver(new TimeTickerReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
                registered = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return registered;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive runs on the main thread; runTasks moves the walk over the tasks onto a new
        // thread.
        TickerManager.getInstance(context).runTasks();
    }
}
