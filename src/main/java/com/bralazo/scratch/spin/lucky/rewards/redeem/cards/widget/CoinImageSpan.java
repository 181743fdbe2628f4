package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * An image (such as the coin icon) placed in text, aligned as given: 0 bottom, 1 baseline,
 * 2 centre.
 */
public class CoinImageSpan extends ImageSpan {

    public CoinImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }
}
