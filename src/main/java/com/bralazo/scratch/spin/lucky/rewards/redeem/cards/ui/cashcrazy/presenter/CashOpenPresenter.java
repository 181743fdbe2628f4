package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.net.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RecordPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RecordView;

/**
 * des:开宝记录
 */

public class CashOpenPresenter extends BasePresenter<RecordView> implements RecordPresenter {

  public void openCash() {

    if (ObjectUtils.isNotNull(view) && !NetworkUtils.isNetworkAvailable(getContext())) {
      view.onEmpty();
      view.onShow();
      return;
    }

    ApiClient.getService()
        .getCashOpen()
        .b(g.a.a0.b_2.b())
        .a((g.a.v.d_2<g.a.t.b_2>) disposable -> {
          if (ObjectUtils.isNotNull(view)) {
            view.onError();
          }
        })
        .a(g.a.s.b.a_2.a())
        .a(new ErrorHandlingObserver<CashOpenResponse>() {
          @Override public void onFailure() {
            if (ObjectUtils.isNotNull(view)) {
              view.onEmpty();
              view.onShow();
            }
          }

          @Override public void onSuccess(CashOpenResponse cashOpenResponse) {

            if (ObjectUtils.isNotNull(view)) {

              if (ObjectUtils.isNotNull(cashOpenResponse)) {
                UserStorage.saveCashRecord(new CashRecord(cashOpenResponse.getStatus(),
                    cashOpenResponse.getMoney(), cashOpenResponse.getCtId(), 0L, 0L));
                UserStorage.setShareCashStatus(cashOpenResponse.getStatus());
                view.showList(cashOpenResponse);
              } else {
                view.onRefresh();
              }

              view.onEmpty();
            }
          }
        });
  }
}
