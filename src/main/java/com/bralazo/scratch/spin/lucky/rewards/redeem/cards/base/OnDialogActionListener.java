package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

/**
 * Told when the user takes a dialog's action (see BaseDialog).
 */
public interface OnDialogActionListener {
    void onAction();
}
