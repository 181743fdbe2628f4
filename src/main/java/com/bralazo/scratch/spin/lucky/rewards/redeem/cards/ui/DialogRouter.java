package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui;

import androidx.fragment.app.FragmentManager;

/**
 * Opens the fallback dialog after a rewarded video failed, for the given fragment manager.
 */
public class DialogRouter {
    private final FragmentManager fragmentManager;

    private DialogRouter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static DialogRouter of(FragmentManager fragmentManager) {
        return new DialogRouter(fragmentManager);
    }

    public void show() {
        OfferWallDialog.newInstance(fragmentManager).showDefault();
    }
}
