package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that shrinks a little while pressed and springs back when released, giving its
 * content (the daily task row, the daily coins header card) a press effect.
 */
public class ScaleContainer extends FrameLayout {

    private static final float PRESSED_SCALE = 0.95f;

    public ScaleContainer(Context context) {
        super(context);
    }

    public ScaleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? PRESSED_SCALE : 1f;
        animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
