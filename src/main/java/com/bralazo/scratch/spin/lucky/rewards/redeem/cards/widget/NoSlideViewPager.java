package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * NoScrollViewPager under the name the slide-pager bindings use: pages change only through
 * setCurrentItem.
 */
public class NoSlideViewPager extends NoScrollViewPager {

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
