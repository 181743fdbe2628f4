/*
 * Four no-argument callbacks, one for each outcome a login can end in.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network;

public interface LoginListener {
    void onSuccess();
    void onCancel();
    void onError();
    void onBlackList();
}
