package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller for a ViewPager that turns pages at a fixed, slower pace than the default.
 */
public class PagerScroller extends Scroller {
    private static final int DURATION_MILLIS = 600;

    public PagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION_MILLIS);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION_MILLIS);
    }
}
