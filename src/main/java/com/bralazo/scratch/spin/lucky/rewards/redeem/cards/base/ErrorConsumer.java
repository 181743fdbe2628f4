package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

/**
 * Throwables are only logged, never rethrown.
 */
public class ErrorConsumer implements g.a.v.d_2<Throwable> {

    @Override
    public void a(Throwable throwable) {
        LogUtil.errorThrowable(throwable);
    }
}
