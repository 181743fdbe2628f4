package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view the layouts use for labels and buttons that carry a compound drawable beside
 * their text (layout_money_coin_title, dialog_daily_cash_task_init, activity_exchange_core).
 */
public class DrawableTextView extends AppCompatTextView {

    private ObjectAnimator tipAnimator;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Swings the tip to and fro, repeatCount more times after the first, over duration ms each. */
    public void playAnim(int repeatCount, long duration) {
        tipAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, -8f, 8f, 0f);
        tipAnimator.setDuration(duration);
        tipAnimator.setRepeatCount(repeatCount);
        tipAnimator.start();
    }

    public void cancelAnim() {
        if (tipAnimator != null) {
            tipAnimator.cancel();
            setRotation(0f);
        }
    }
}
