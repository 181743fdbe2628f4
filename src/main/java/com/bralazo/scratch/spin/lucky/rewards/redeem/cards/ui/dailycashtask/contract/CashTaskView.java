/*
 * View contract driven by the cash task presenter. It gets loading, network-error and empty-state
 * calls, and setPresenter hands it a CashTaskInfoV2 result.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ContextProvider;

public interface CashTaskView extends ContextProvider {

    void showLoading();

    void hideLoading();

    void showNetworkError();

    void showEmptyState();

    void setPresenter(CashTaskInfoV2 presenter);

}
