/*
 * Activity base that creates its presenter through createPresenter on first attach, attaches
 * itself as both view and lifecycle provider, and detaches the presenter before the parent's
 * onDestroy.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<DB extends ViewDataBinding,P extends Presenter,V extends ContextProvider> extends BaseActivity<DB> {

    protected P presenter;


    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected void attachPresenter() {
        if (presenter == null) {
            // Created once and reused if attachPresenter runs again.
            presenter = createPresenter();
        }
        // The cast needs the subclass to implement ContextProvider, or it throws
        // ClassCastException.
        presenter.attach((ContextProvider) this, this);
    }

    protected abstract P createPresenter();
}
