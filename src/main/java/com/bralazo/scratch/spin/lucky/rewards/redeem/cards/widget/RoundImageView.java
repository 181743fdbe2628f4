package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common.RoundCornerImageView;

/**
 * The round image the bindings name RoundImageView (avatars in item_exchange_cash and
 * item_crazy_wd): the project's RoundCornerImageView under the widget package.
 */
public class RoundImageView extends RoundCornerImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
