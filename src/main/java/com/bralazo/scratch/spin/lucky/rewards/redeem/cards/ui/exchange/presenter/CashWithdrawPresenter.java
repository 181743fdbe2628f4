/*
 * Submits a withdrawal to putCashData and reports the outcome to the attached ExchangeConfirmView.
 * showCard checks connectivity, builds the request map, runs the call on an IO thread with
 * showLoading once subscribed, and handles the reply on the main thread under the presenter
 * callback's lifecycle. Every path that finishes calls view.confirm. Failure and lack of network
 * also call showError, while success calls showOrder with the reply, or close if the reply is
 * null.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.EmptyResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeCardView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeConfirmView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class CashWithdrawPresenter extends BasePresenter<ExchangeConfirmView> implements ExchangeCardView {

    @Override
    public void showCard(int wd_type, String account, double amount, int coinWdCost, int coinWdType) {
        // With no view attached the network check is skipped and the request still goes out, since
        // later view calls each check for null.
        if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.confirm();
            view.showError();
            return;
        }
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("wd_type", wd_type);
        parmas.put("account", account);
        parmas.put("amount", amount);
        // Only wd_type 2 sends the coin cost and coin type, giving five keys; any other type sends
        // just wd_type, account and amount, and coinWdCost and coinWdType are dropped.
        if(wd_type == 2) {
            parmas.put("coin_wd_cost", coinWdCost);
            parmas.put("coin_wd_type", coinWdType);
        }
        ApiClient.getService()
                .putCashData(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
                    if (ObjectUtils.isNotNull(view)) {
                        view.showLoading();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(getPresenterCallback().bindToLifecycle())
                .subscribe(new ErrorHandlingObserver<EmptyResponse>() {
                    @Override
                    public void onFailure() {
                        if (ObjectUtils.isNotNull(view)) {
                            view.confirm();
                            view.showError();
                        }
                    }

                    @Override
                    public void onSuccess(EmptyResponse emptyResponse) {
                        if (ObjectUtils.isNotNull(view)) {
                            // A null reply calls close instead of showOrder; confirm runs after
                            // either one.
                            if (ObjectUtils.isNotNull(emptyResponse)) {
                                view.showOrder(emptyResponse);
                            } else {
                                view.close();
                            }
                            view.confirm();
                        }
                    }
                });
    }

}
