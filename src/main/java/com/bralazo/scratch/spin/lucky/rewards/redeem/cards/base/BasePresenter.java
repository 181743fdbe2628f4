/*
 * Presenter base that holds its view and lifecycle provider between attach and detach; getContext
 * asks the view for its context and gives null once detached.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class BasePresenter<V extends ContextProvider> implements Presenter<V> {

    protected V view;
    private LifecycleProvider<ActivityEvent> presenterCallback;

    @Override
    public void attach(V view, LifecycleProvider<ActivityEvent> presenterCallback) {
        this.view = view;

        this.presenterCallback = presenterCallback;
    }

    protected LifecycleProvider<ActivityEvent> getPresenterCallback() {
        return presenterCallback;
    }



    public Context getContext() {
        return view != null ? view.getViewContext() : null;
    }

    @Override
    public void detach() {
        // Only the view is cleared; the lifecycle provider stays until the next attach.
        this.view = null;
    }
}
