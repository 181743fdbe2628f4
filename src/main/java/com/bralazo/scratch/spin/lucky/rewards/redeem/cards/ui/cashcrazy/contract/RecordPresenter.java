/*
 * Presenter contract for RecordView that adds nothing beyond Presenter.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.Presenter;

public interface RecordPresenter extends Presenter<RecordView> {
}
