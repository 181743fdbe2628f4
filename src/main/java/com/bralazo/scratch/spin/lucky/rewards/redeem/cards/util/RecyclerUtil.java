package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Positions read from a list's layout manager.
 */
public final class RecyclerUtil {

    private RecyclerUtil() {
    }

    /**
     * The adapter position of the first item shown whole, or of the first item shown at all when
     * none is whole; -1 while the list shows nothing.
     */
    public static int getItemCount(LinearLayoutManager layoutManager) {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position != -1 ? position : layoutManager.findFirstVisibleItemPosition();
    }
}
