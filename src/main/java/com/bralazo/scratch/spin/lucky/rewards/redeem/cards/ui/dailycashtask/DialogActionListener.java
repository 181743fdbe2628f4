/*
 * Callback pair for a dialog's cancel and confirm actions.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

public interface DialogActionListener {

    void onCancel();

    void onConfirm();

}
