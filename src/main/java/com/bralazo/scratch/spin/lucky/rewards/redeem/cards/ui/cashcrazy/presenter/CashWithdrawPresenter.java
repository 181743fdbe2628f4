/*
 * Presenter that submits a withdrawal with an account value and reports the response to an
 * ItemView. It follows the same sequence as the other presenters: offline check, start callback,
 * IO request bound to the lifecycle, then data or no-data, and end. Failure is reported as end
 * followed by failed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashPutWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ItemPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ItemView;

import java.util.HashMap;
import java.util.Map;

/**
 * des:提现记录
 */
public class CashWithdrawPresenter extends BasePresenter<ItemView>
    implements ItemPresenter {

  /**
   * The int argument is sent under the ct_id key and the String argument under account.
   */
  @Override public void showRecord(String ctId, int isGoogle) {
    // The offline check only applies while a view is attached; otherwise the request is sent
    // anyway.
    if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
      view.onRequestEnd();
      view.onRequestFailed();
      return;
    }

    Map data = new HashMap<>();
    data.put("ct_id", isGoogle);
    data.put("account", ctId);

    // Runs on IO, signals onRequestStart on subscribe and delivers on the main thread.
    // bindToLifecycle stops delivery once the host lifecycle ends.
    ApiClient.getService()
        .putCashWd(data)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
          if (ObjectUtils.isNotNull(view)) {
            view.onRequestStart();
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .compose(getPresenterCallback().bindToLifecycle())
        .subscribe(new ErrorHandlingObserver<CashPutWdResponse>() {

          @Override public void onFailure() {
            if (ObjectUtils.isNotNull(view)) {
              view.onRequestEnd();
              view.onRequestFailed();
            }
          }

          // A non-null response goes to showList and a null one to onNoData. Either way
          // onRequestEnd follows, provided the view is still attached.
          @Override public void onSuccess(CashPutWdResponse cashOpenResponse) {
            if (ObjectUtils.isNotNull(view)) {

              if (ObjectUtils.isNotNull(cashOpenResponse)) {
                view.showList(cashOpenResponse);
              } else {
                view.onNoData();
              }

              view.onRequestEnd();
            }
          }
        });
  }
}
