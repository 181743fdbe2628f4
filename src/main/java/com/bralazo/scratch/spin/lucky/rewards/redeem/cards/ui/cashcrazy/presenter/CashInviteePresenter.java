/*
 * Presenter that requests the invitee list for a given ct id and reports the outcome to a
 * ListView. Offline it fails at once; otherwise it sends the request and signals start, data or
 * no-data, then end. Failure is reported as end followed by failed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashInviteeResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ListPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ListView;

import java.util.HashMap;
import java.util.Map;

/**
 * des:通过邀请列表
 */

public class CashInviteePresenter extends BasePresenter<ListView> implements
                                                                 ListPresenter {

  /**
   * Called with the ct id of the newly shown page.
   */
  @Override public void onPageChanged(int id) {
    // The offline check runs only when a view is attached. With no view, the request is still
    // sent.
    if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
      view.onRequestEnd();
      view.onRequestFailed();
      return;
    }

    // Raw map used as the request body, with the single key ct_id holding the page id.
    Map ctId = new HashMap<>();
    ctId.put("ct_id", id);
    // The request runs on the IO scheduler and calls onRequestStart when subscribed. Results are
    // delivered on the main thread, and bindToLifecycle ends the stream when the host's lifecycle
    // ends.
    ApiClient.getService()
        .putCashInvitee(ctId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
          if (ObjectUtils.isNotNull(view)) {
            view.onRequestStart();
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .compose(getPresenterCallback().bindToLifecycle())
        .subscribe(new ErrorHandlingObserver<CashInviteeResponse>() {
          @Override public void onFailure() {
            if (ObjectUtils.isNotNull(view)) {
              view.onRequestEnd();
              view.onRequestFailed();
            }
          }

          // A null response maps to onNoData. onRequestEnd follows either branch, and nothing is
          // called if the view has detached.
          @Override public void onSuccess(CashInviteeResponse cashInviteeResponse) {
            if (ObjectUtils.isNotNull(view)) {

              if (ObjectUtils.isNotNull(cashInviteeResponse)) {
                view.showList(cashInviteeResponse);
              } else {
                view.onNoData();
              }

              view.onRequestEnd();
            }
          }
        });
  }

}
