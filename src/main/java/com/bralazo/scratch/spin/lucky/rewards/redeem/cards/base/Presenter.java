package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import d.i.a.b_2;
import d.i.a.f.a_2;

/*
========================================================================
  简述：根presenter
========================================================================
 */
public interface Presenter<V extends ContextProvider> {

    /**
     * BasePresenter keeps both the view and the callback until detach(), which clears only the
     * view.
     */
    void attach(V v, b_2<a_2> callback);

    void detach();
}
