/*
 * start runs an endless 1.2 s linear animator that writes progress from 0 to 1 and redraws the
 * view. onDraw turns progress into the place of a band a third of the view wide, painted with a
 * white gradient that is clear at both edges. A progress of -1 means no streak, and stop resets
 * progress to it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A light streak that sweeps across the view once start() is called, repeating until the view
 * leaves the window (the shine over the cash-out buttons and the crazy progress dialog).
 */
public class LightningView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = -1f;

    public LightningView(Context context) {
        super(context);
    }

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // Cancels any running animator first, so repeated start calls never run two sweeps at
        // once.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = -1f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        if (progress < 0f || w == 0) {
            return;
        }
        float band = w / 3f;
        // The band starts fully off the left edge and ends just past the right one: for width 300
        // the band is 100, so progress 0 gives x -100 and progress 1 gives x 300.
        float x = -band + (w + band) * progress;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[] {0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), paint);
    }
}
