/*
 * Fragment counterpart of the MVP base: the presenter is created and attached during initOnce, on
 * the first view creation only, and detached in onDestroy before the parent's teardown.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class BaseMvpFragment<DB extends ViewDataBinding, P extends Presenter, V extends ContextProvider> extends LazyFragment<DB> {

    protected P presenter;

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }



    protected abstract P createPresenter();

    @Override
    protected void initOnce() {
        super.initOnce();
        if (presenter == null) {
            presenter = createPresenter();
        }
        // The null check lets createPresenter return null for fragments without a presenter.
        if (presenter != null) {
            // The raw cast lets the fragment be passed as a LifecycleProvider of ActivityEvent;
            // the subclass must also implement ContextProvider.
            presenter.attach((ContextProvider) this, (LifecycleProvider<ActivityEvent>) (LifecycleProvider) this);
        }
    }
}
