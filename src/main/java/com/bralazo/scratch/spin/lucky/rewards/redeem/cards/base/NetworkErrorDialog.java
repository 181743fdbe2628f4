package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import androidx.fragment.app.FragmentManager;

/**
 * The network error dialog: DismissDialogFragment's title-and-icon card on the network dialog
 * layout, closed by any tap.
 */
public class NetworkErrorDialog extends DismissDialogFragment {

    public static NetworkErrorDialog newInstance(FragmentManager fragmentManager) {
        NetworkErrorDialog fragment = new NetworkErrorDialog();
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }
}
