/*
 * Pairs a tab's title with the fragment shown for it; both fields are public and mutable.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import androidx.fragment.app.Fragment;

public class TabItem {
    public String title;
    public Fragment fragment;

    public TabItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
