/*
 * Observes the response to sending the invite code. On success it clears the stored invite code;
 * on failure it only logs the error, which leaves the code in UserStorage.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashMoneyResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class InviteSubscriber implements Observer<CashMoneyResponse> {
    InviteSubscriber(HomeFragment homeFragment) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(CashMoneyResponse value) {
        // The code is cleared on every onNext, whatever the response contains.
        UserStorage.setInviteCode(null);
        LogUtil.debug("AppsFlyerEvent", "send invite success");
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.debug("AppsFlyerEvent", "send invite fail " + e);
    }

    @Override
    public void onComplete() {

    }
}
