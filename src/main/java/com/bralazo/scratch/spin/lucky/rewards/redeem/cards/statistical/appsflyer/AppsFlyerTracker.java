package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.appsflyer;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StandInTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalPrefs;

/**
 * AppsFlyer tracker over the AppsFlyer stand-in (stubs/appsflyer), which takes no events: StandInTracker
 * logs them. init stores the user's attribution flag on the first launch (the
 * stand-in has no conversion data, so the stored default stays) and then announces the init with
 * the local broadcast that LoadingPresenter waits for.
 */
public class AppsFlyerTracker extends StandInTracker {
    public static final String ACTION_APPSFLYER_INIT = "com.money.lib.statistical.ACTION_APPSFLYER_INIT";
    private static final AppsFlyerTracker INSTANCE = new AppsFlyerTracker();

    public static AppsFlyerTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (StatisticalPrefs.isFirstLaunch(application)) {
            StatisticalPrefs.setUserNatFlag(application, StatisticalPrefs.getUserNatFlag(application));
        }
        LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent(ACTION_APPSFLYER_INIT));
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_APPSFLYER;
    }
}
