/*
 * Presenter contract for the daily cash task: sending it, reloading its state, and completing one
 * task identified by two ids.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.Presenter;

public interface CashTaskPresenter extends Presenter<CashTaskView> {

    void sendCashTask();

    void loadCashTask();

    void completeTask(int tsId, int taskId);

}
