package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs callbacks later or on another thread. Each callback receives an empty string, and the
 * returned Disposable cancels a callback that has not run yet.
 */
public final class DelayUtils {

    private DelayUtils() {
    }

    /**
     * Calls the consumer on the main thread after the given number of milliseconds.
     */
    public static Disposable delay(Consumer<String> consumer, long delayMillis) {
        return Observable.just("")
                .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public static Disposable runDelayed(Consumer<String> consumer, long delayMillis) {
        return delay(consumer, delayMillis);
    }

    public static Disposable postDelayed(Consumer<String> consumer, long delayMillis) {
        return delay(consumer, delayMillis);
    }

    /**
     * Runs the runnable on the main thread.
     */
    public static Disposable post(Runnable runnable) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    /**
     * Calls the consumer on a background (io) thread.
     */
    public static Disposable runTask(Consumer<String> consumer) {
        return Observable.just("").observeOn(Schedulers.io()).subscribe(consumer);
    }

    /**
     * Calls the consumer on the main thread, for handing a background result back to the views.
     */
    public static Disposable runCallback(Consumer<String> consumer) {
        return Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}
