/*
 * Base observer that turns each onNext into onSuccess and each onError into onFailure ahead of the
 * parent's error handling; subclasses must supply onFailure and may override onSuccess.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DisposableObserverBase;

/**
 * 统一的observer，出错时先回调 onFailure
 */
public abstract class ErrorHandlingObserver<T> extends DisposableObserverBase<T> {

    /**
     * 请求失败时回调。
     */
    public abstract void onFailure();

    /**
     * 请求成功时回调，收到的每个结果都经由 onNext 传来。
     */
    public void onSuccess(T t) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure();
        super.onError(e);
    }
}
