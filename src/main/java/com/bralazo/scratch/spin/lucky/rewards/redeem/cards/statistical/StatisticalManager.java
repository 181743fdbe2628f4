/*
 * Singleton that fans analytics events out to registered trackers, keyed by simple class name.
 * Each send takes a mask and drops empty names; the name-only and params sends also pass the event
 * to the logger first. Under the read lock it then calls every registered tracker whose
 * matchesType accepts the mask, while registration and removal take the write lock. The sendAll
 * variants use EVENT_ALL and the sendDefault variants use mDefaultType. Dispatch order across
 * trackers follows HashMap iteration and is not defined.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.appsflyer.AppsFlyerTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.firebase.FirebaseTracker;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.thinkingdata.ThinkingDataTracker;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class StatisticalManager {

    public static final String EVENT_LOG_TAG = "lib_statistical_tag";
    public static final int TYPE_APPSFLYER = 1;
    public static final int TYPE_FIREBASE = 4;
    public static final int TYPE_THINKING = 8;
    public static final int TYPE_FACEBOOK = 16;
    /**
     * Integer.MAX_VALUE; matchesType treats it as every tracker rather than as a set of bits.
     */
    public static final int EVENT_ALL = 0x7fffffff;

    private static final StatisticalManager mInstance = new StatisticalManager();
    /**
     * Default events reach only the tracker whose getType is TYPE_THINKING.
     */
    private int mDefaultType = TYPE_THINKING;
    /**
     * Keyed by the tracker's simple class name, so only one instance per class can be registered.
     */
    private Map<String, StatisticalEvent> mEvents = new HashMap<>();
    /**
     * Guards mEvents: sends and start/stop read under the shared lock, and add and remove write
     * under the exclusive one.
     */
    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    private StatisticalLogger mLogger;

    private StatisticalManager() {
    }

    public static final StatisticalManager getInstance() {
        return mInstance;
    }

    /**
     * Returns false and keeps the existing entry when a tracker of the same class is already
     * registered.
     */
    public synchronized boolean addEventAble(StatisticalEvent event) {
        boolean added = false;
        mReadWriteLock.writeLock().lock();
        if (!mEvents.containsKey(event.getClass().getSimpleName())) {
            mEvents.put(event.getClass().getSimpleName(), event);
            added = true;
        }
        mReadWriteLock.writeLock().unlock();
        return added;
    }

    public int getDefaultType() {
        return mDefaultType;
    }

    public StatisticalLogger getLogger() {
        return mLogger;
    }

    /**
     * AppsFlyer and ThinkingData are initialised before registration; Firebase is obtained with
     * the application and registered without a separate init call. A second call re-runs the init
     * calls but registers nothing new.
     */
    public void initializeSdk(Application application) {
        AppsFlyerTracker.getInstance().init(application);
        ThinkingDataTracker.getInstance().init(application);

        addEventAble(AppsFlyerTracker.getInstance());
        addEventAble(FirebaseTracker.getInstance(application));
        addEventAble(ThinkingDataTracker.getInstance());
    }

    /**
     * Removal also goes by class name, so any instance of the same class removes the registered
     * one.
     */
    public synchronized boolean removeEventAble(Context context, StatisticalEvent event) {
        boolean removed = false;
        mReadWriteLock.writeLock().lock();
        if (mEvents.containsKey(event.getClass().getSimpleName())) {
            mEvents.remove(event.getClass().getSimpleName());
            removed = true;
        }
        mReadWriteLock.writeLock().unlock();
        return removed;
    }

    public void sendAllEvent(Context context, String name) {
        sendEvent(context, EVENT_ALL, name);
    }

    public void sendAllEvent(Context context, String name, String value) {
        sendEvent(context, EVENT_ALL, name, value);
    }

    public void sendAllEvent(Context context, String name, Map<String, Object> params) {
        sendEvent(context, EVENT_ALL, name, params);
    }

    public void sendAllLtvEvent(Context context, BigDecimal amount, Currency currencyUnit) {
        sendLtvEvent(context, EVENT_ALL, amount, currencyUnit);
    }

    public void sendDefaultEvent(Context context, String name) {
        sendEvent(context, mDefaultType, name);
    }

    public void sendDefaultEvent(Context context, String name, String value) {
        sendEvent(context, mDefaultType, name, value);
    }

    public void sendDefaultEvent(Context context, String name, Map<String, Object> params) {
        sendEvent(context, mDefaultType, name, params);
    }

    /**
     * Null or empty names are dropped before the logger or any tracker sees them.
     */
    public void sendEvent(Context context, int mask, String name) {
        if (!TextUtils.isEmpty(name)) {
            // Reading mLogger once into a local keeps the null check and the call on the same
            // logger if setLogger runs in between.
            StatisticalLogger logger = mLogger;
            if (logger != null) {
                logger.logEvent(mask, name, null);
            }
            mReadWriteLock.readLock().lock();
            Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StatisticalEvent> entry = iterator.next();
                StatisticalEvent event = entry.getValue();
                // Null entries are skipped; each matching tracker logs and dispatches the event
                // itself.
                if (event != null && event.matchesType(mask)) {
                    event.sendEvent(context, name);
                }
            }
            mReadWriteLock.readLock().unlock();
        }
    }

    public void sendEvent(Context context, int mask, String name, String value) {
        if (!TextUtils.isEmpty(name)) {
            mReadWriteLock.readLock().lock();
            Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StatisticalEvent> entry = iterator.next();
                StatisticalEvent event = entry.getValue();
                if (event != null && event.matchesType(mask)) {
                    event.sendEventWithValue(context, name, value);
                }
            }
            mReadWriteLock.readLock().unlock();
        }
    }

    /**
     * The params map goes to the logger and to every matching tracker as the same instance.
     */
    public void sendEvent(Context context, int mask, String name, Map<String, Object> params) {
        if (!TextUtils.isEmpty(name)) {
            StatisticalLogger logger = mLogger;
            if (logger != null) {
                logger.logEvent(mask, name, params);
            }
            mReadWriteLock.readLock().lock();
            Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, StatisticalEvent> entry = iterator.next();
                StatisticalEvent event = entry.getValue();
                if (event != null && event.matchesType(mask)) {
                    event.sendEventWithParams(context, name, params);
                }
            }
            mReadWriteLock.readLock().unlock();
        }
    }

    public void sendEventCustom(Context context, StatisticalItem item, Bundle bundle) {
        // A null item does nothing; with no tracker registered, the loop body never runs and the
        // method returns normally.
        if (item != null) {
            mReadWriteLock.readLock().lock();
            try {
                for (Map.Entry<String, StatisticalEvent> entry : mEvents.entrySet()) {
                    StatisticalEvent event = entry.getValue();
                    if (event != null) {
                        // Custom events are not supported: this path always fails, and the
                        // finally block releases the lock.
                        item.getType();
                        throw null;
                    }
                }
            } finally {
                mReadWriteLock.readLock().unlock();
            }
        }
    }

    /**
     * There is no name check here; amount and currency are handed to each matching tracker as
     * given.
     */
    public void sendLtvEvent(Context context, int mask, BigDecimal amount, Currency currencyUnit) {
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> entry = iterator.next();
            StatisticalEvent event = entry.getValue();
            if (event != null && event.matchesType(mask)) {
                event.sendLtvEvent(context, amount, currencyUnit);
            }
        }
        mReadWriteLock.readLock().unlock();
    }

    /**
     * Passing null turns logger calls off, since each send checks for null.
     */
    public void setLogger(StatisticalLogger logger) {
        mLogger = logger;
    }

    /**
     * Starts every registered tracker, whatever its type.
     */
    public void startAllEvent(Context context) {
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> entry = iterator.next();
            StatisticalEvent event = entry.getValue();
            if (event != null) {
                event.startEvent(context);
            }
        }
        mReadWriteLock.readLock().unlock();
    }

    /**
     * Stops every registered tracker, whatever its type.
     */
    public void stopAllEvent(Context context) {
        mReadWriteLock.readLock().lock();
        Iterator<Map.Entry<String, StatisticalEvent>> iterator = mEvents.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StatisticalEvent> entry = iterator.next();
            StatisticalEvent event = entry.getValue();
            if (event != null) {
                event.stopEvent(context);
            }
        }
        mReadWriteLock.readLock().unlock();
    }
}
