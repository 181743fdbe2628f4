/*
 * Presenter that fetches the user's open result, stores it locally and hands it to a RecordView. A
 * successful non-null response updates UserStorage, which the CashCrazyUtil entry points later
 * read to choose dialog or screen. Errors and offline state end in onRequestEnd followed by
 * onRequestFailed.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RecordPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RecordView;

/**
 * des:开宝记录
 */

public class CashOpenPresenter extends BasePresenter<RecordView> implements RecordPresenter {

  /**
   * This chain, unlike the other presenters here, has no bindToLifecycle compose. Callbacks can
   * therefore arrive after the screen is gone, and only the view null checks guard them.
   */
  public void openCash() {

    // The offline short-circuit applies only while a view is attached.
    if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
      view.onRequestEnd();
      view.onRequestFailed();
      return;
    }

    ApiClient.getService()
        .getCashOpen()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
          if (ObjectUtils.isNotNull(view)) {
            view.onRequestStart();
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandlingObserver<CashOpenResponse>() {
          @Override public void onFailure() {
            if (ObjectUtils.isNotNull(view)) {
              view.onRequestEnd();
              view.onRequestFailed();
            }
          }

          // Storage is written only inside the view check, so a response arriving after the view
          // detaches is not saved.
          @Override public void onSuccess(CashOpenResponse cashOpenResponse) {

            if (ObjectUtils.isNotNull(view)) {

              if (ObjectUtils.isNotNull(cashOpenResponse)) {
                // Saves status, money and ct id with both timestamps set to 0L, then stores the
                // status separately. These are the values openCashCrazy reads; only status 1
                // passes the timestamps to ApplyCrazyActivity.
                UserStorage.saveShareCashData(new CashRecord(cashOpenResponse.getStatus(),
                    cashOpenResponse.getMoney(), cashOpenResponse.getCtId(), 0L, 0L));
                UserStorage.setShareCashStatus(cashOpenResponse.getStatus());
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
