package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.RecordedEvents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalEvent;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalPrefs;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/**
 * AppsFlyer tracker over the AppsFlyer stand-in (stubs/appsflyer), which takes no events: the
 * events are recorded here. init stores the user's attribution flag on the first launch (the
 * stand-in has no conversion data, so the stored default stays) and then announces the init with
 * the local broadcast that LoadingPresenter waits for.
 */
public class AppsFlyerTracker extends StatisticalEvent {
    public static final String ACTION_APPSFLYER_INIT = "com.money.lib.statistical.ACTION_APPSFLYER_INIT";
    private static final AppsFlyerTracker INSTANCE = new AppsFlyerTracker();
    private final RecordedEvents recorded = new RecordedEvents();

    public static AppsFlyerTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (StatisticalPrefs.isFirstLaunch(application)) {
            StatisticalPrefs.setUserNatFlag(application, StatisticalPrefs.getUserNatFlag(application));
        }
        LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent(ACTION_APPSFLYER_INIT));
    }

    public RecordedEvents getRecorded() {
        return recorded;
    }

    @Override
    public int getType() {
        return StatisticalManager.TYPE_APPSFLYER;
    }

    @Override
    public void startEvent(Context context) {
        enabled = true;
    }

    @Override
    public void stopEvent(Context context) {
        enabled = false;
    }

    @Override
    public void dispatchEvent(Context context, String name, Object value, Map<String, Object> map) {
        if (enabled) {
            recorded.record(name, value, map);
        }
    }

    @Override
    public void sendLtvEvent(Context context, BigDecimal amount, Currency currencyUnit) {
        if (enabled) {
            recorded.record("ltv", amount + " " + currencyUnit, null);
        }
    }
}
