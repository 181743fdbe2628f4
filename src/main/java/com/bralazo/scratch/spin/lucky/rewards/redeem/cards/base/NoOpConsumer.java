/*
 * RxJava consumer that passes each value to onResult, which does nothing unless a subclass
 * overrides it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

public class NoOpConsumer<T> implements io.reactivex.functions.Consumer<T> {

    @Override
    public void accept(T t) {
        onResult(t);
    }

    public void onResult(T t) {
    }
}
