package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import g.a.n;
import g.a.t.b_2;

/**
 * Observer that disposes its subscription once the stream completes or fails.
 */
public abstract class DisposableObserverBase<T> implements n<T> {

    protected b_2 disposable;

    @Override
    public void a(b_2 d) {
        disposable = d;
    }

    /**
     * Completion and error release the stored handle the same way; nothing happens if no
     * subscription arrived first.
     */
    @Override
    public void onComplete() {

        if (disposable != null && !disposable.g()) {
            disposable.h();
        }
    }

    @Override
    public void a(Throwable e) {
        if (disposable != null && !disposable.g()) {
            disposable.h();
        }
    }
}
