package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseDialogFragment with an action: a subclass calls performAction when the user takes it,
 * and the listener set with setActionListener is told.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {
    protected OnDialogActionListener actionListener;

    public BaseDialog<T> setActionListener(OnDialogActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    protected void performAction() {
        if (actionListener != null) {
            actionListener.onAction();
        }
    }
}
