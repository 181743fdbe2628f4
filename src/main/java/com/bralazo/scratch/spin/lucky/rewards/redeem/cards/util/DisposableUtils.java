package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import io.reactivex.disposables.Disposable;

/**
 * Null-safe disposal of Rx subscriptions.
 */
public final class DisposableUtils {

    private DisposableUtils() {
    }

    /**
     * Disposes the subscription unless it is null or already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
