/*
 * Loads cash data for one withdrawal type and reports it to the attached ExchangeDetailView.
 * showStep checks connectivity, sends wd_type to getCashData on an IO thread, shows loading once
 * subscribed, and delivers the result on the main thread, tied to the presenter callback's
 * lifecycle. Every path that finishes calls view.confirm. Failure and lack of network also call
 * showEmpty, while a successful reply calls showItem, or close2 if the reply is null.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModelListResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeDetailView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeStepView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CashDataPresenter extends BasePresenter<ExchangeDetailView> implements ExchangeStepView {

    @Override
    public void showStep(int wd_type) {
        // With no view attached the network check is skipped and the request is still sent,
        // because every later view call is guarded by its own null check.
        if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
            view.confirm();
            view.showEmpty();
            return;
        }

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("wd_type", wd_type);

        ApiClient.getService()
                .getCashData(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> {
                    if (ObjectUtils.isNotNull(view)) {
                        view.showLoading();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(getPresenterCallback().bindToLifecycle())
                .subscribe(new ErrorHandlingObserver<CashModelListResponse>() {
                    @Override
                    public void onFailure() {
                        if (ObjectUtils.isNotNull(view)) {
                            view.confirm();
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(CashModelListResponse response) {
                        if (ObjectUtils.isNotNull(view)) {
                            // A null body takes the close2 path instead of showItem; confirm
                            // follows in both cases.
                            if (ObjectUtils.isNotNull(response)) {
                                view.showItem(response);
                            } else {
                                view.close2();
                            }
                            view.confirm();
                        }
                    }
                });
    }

}
