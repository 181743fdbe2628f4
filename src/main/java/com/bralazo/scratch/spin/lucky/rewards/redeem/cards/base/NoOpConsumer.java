package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

/**
 * Discards every value it receives.
 */
public class NoOpConsumer<T> implements g.a.v.d_2<T> {

    @Override
    public void a(T t) {
    }
}
