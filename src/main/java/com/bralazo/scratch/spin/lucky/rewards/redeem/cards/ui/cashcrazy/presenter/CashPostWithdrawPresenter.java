/*
 * Presenter that posts a withdrawal request for one ct id and reports the result to a RewardView.
 * The flow runs offline check, start callback, IO request with results on the main thread bound to
 * the lifecycle, then data or no-data, and end. Failure is reported as end followed by failed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RewardPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RewardView;

import java.util.HashMap;
import java.util.Map;

/**
 * des:申请提现
 */
public class CashPostWithdrawPresenter extends BasePresenter<RewardView>
    implements RewardPresenter {

  /**
   * Posts a body whose only key is ct_id, holding the selected id.
   */
  @Override public void onSelect(int ctId) {
    // When no view is attached, the offline check is skipped and the request goes out regardless.
    if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
      view.onRequestEnd();
      view.onRequestFailed();
      return;
    }
    Map data = new HashMap<>();
    data.put("ct_id", ctId);

    // The request runs on IO and onRequestStart fires on subscribe. Callbacks run on the main
    // thread until the bound lifecycle ends.
    ApiClient.getService()
        .postCashWd(data)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
          if (ObjectUtils.isNotNull(view)) {
            view.onRequestStart();
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .compose(getPresenterCallback().bindToLifecycle())
        .subscribe(new ErrorHandlingObserver<CashWdResponse>() {

          @Override public void onFailure() {
            if (ObjectUtils.isNotNull(view)) {
              view.onRequestEnd();
              view.onRequestFailed();
            }
          }

          // A null response yields onNoData instead of showList. onRequestEnd is called in both
          // cases, but only while a view is attached.
          @Override public void onSuccess(CashWdResponse cashOpenResponse) {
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
