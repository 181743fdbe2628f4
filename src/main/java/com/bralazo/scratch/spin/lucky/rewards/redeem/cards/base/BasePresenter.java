package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.content.Context;

import d.i.a.b_2;
import d.i.a.f.a_2;

public abstract class BasePresenter<V extends ContextProvider> implements Presenter<V> {

    protected V view;
    private b_2<a_2> presenterCallback;

    @Override
    public void attach(V view, b_2<a_2> presenterCallback) {
        this.view = view;

        this.presenterCallback = presenterCallback;
    }

    protected b_2<a_2> getPresenterCallback() {
        return presenterCallback;
    }



    public Context getContext() {
        // Returns null once the presenter is detached.
        return view != null ? view.getContext2() : null;
    }

    @Override
    public void detach() {
        // Only the view is cleared; the callback stays set.
        this.view = null;
    }
}
