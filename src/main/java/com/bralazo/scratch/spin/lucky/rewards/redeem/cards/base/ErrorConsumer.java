/*
 * RxJava error consumer that hands every throwable to LogUtil.errorThrowable instead of rethrowing
 * it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

public class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        LogUtil.errorThrowable(throwable);
    }
}
