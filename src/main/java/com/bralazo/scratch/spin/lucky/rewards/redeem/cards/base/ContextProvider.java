/*
 * Supplies the Context that presenters reach through BasePresenter.getContext.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.content.Context;

public interface ContextProvider {
    Context getViewContext();
}
