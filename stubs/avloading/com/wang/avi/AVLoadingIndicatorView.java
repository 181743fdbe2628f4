// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: a plain
// progress view that draws a still ring segment and is shown or hidden through its visibility.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final int DEFAULT_SIZE_DP = 48;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to View and the color is fixed white, unlike the library, which reads
     * its indicator name, color and size limits from them.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    /** Makes the indicator visible. */
    public void show() {
        // Shows at once, unlike the library, whose show() and hide() post delayed runnables so
        // that a short task never flashes the indicator and a shown one stays up a minimum time.
        setVisibility(VISIBLE);
    }

    /** Removes the indicator from the layout (GONE). */
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height);
        if (side <= 0) {
            return;
        }
        float stroke = side / 10f;
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (width - side) / 2f + stroke / 2f;
        float top = getPaddingTop() + (height - side) / 2f + stroke / 2f;
        bounds.set(left, top, left + side - stroke, top + side - stroke);
        canvas.drawArc(bounds, -90f, 270f, false, paint);
    }
}
