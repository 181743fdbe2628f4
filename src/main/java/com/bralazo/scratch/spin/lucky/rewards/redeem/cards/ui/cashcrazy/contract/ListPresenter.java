/*
 * Presenter contract for ListView; onPageChanged tells it the position of the page being shown.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.Presenter;

public interface ListPresenter extends Presenter<ListView> {
    void onPageChanged(int position);
}
