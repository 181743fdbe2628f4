/*
 * Observer base that keeps the subscription passed to onSubscribe and disposes it when the stream
 * completes or fails; onNext is left to subclasses. A subclass that overrides onSubscribe,
 * onComplete or onError must call super to keep this disposal.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that disposes its subscription once the stream completes or fails.
 */
public abstract class DisposableObserverBase<T> implements Observer<T> {

    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onComplete() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
