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

    @Override
    public void onError(Throwable e) {
        onFailure();
        super.onError(e);
    }
}
