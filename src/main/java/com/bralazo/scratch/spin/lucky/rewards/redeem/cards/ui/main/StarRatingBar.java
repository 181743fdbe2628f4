/*
 * The rating field is shared by three paths. setRating clamps and stores it, and each stored
 * rating triggers a redraw. onTouchEvent maps the x position where the finger lifts to a star
 * number and reports it. onDraw paints each star as a ten-point polygon, amber up to the rating
 * and grey after it.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row (RatingView's rating bar). A touch while enabled sets the rating to the
 * touched star and tells the listener.
 */
public class StarRatingBar extends View {
    private static final int STAR_COUNT = 5;

    public interface RatingChangeListener {
        void onRatingChanged(float rating);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private RatingChangeListener listener;
    /**
     * Whole stars only, from 0 to 5; the listener receives it widened to a float.
     */
    private int rating;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatingChangeListener(RatingChangeListener listener) {
        this.listener = listener;
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A width of 0 would divide by zero in the star-index formula below.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // For example, width 500 and x 230 give 230*5/500 = 2.3, cast to 2, plus 1, so star 3.
            // x equal to the width gives 6, which setRating clamps to 5. x = -150 gives -1.5, cast
            // to -1, plus 1, which is 0.
            int touched = (int) (event.getX() * STAR_COUNT / getWidth()) + 1;
            setRating(touched);
            if (listener != null) {
                listener.onRatingChanged(rating);
            }
        }
        // Returning true from ACTION_DOWN keeps the later move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        // 90% of half the smaller of cell width and view height, so each star fits inside its cell
        // with a small gap.
        float radius = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < rating ? Color.parseColor("#FFC107") : Color.parseColor("#D8D8D8"));
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // The points alternate between the outer radius and 0.45 of it every 36 degrees,
                // starting at -90 degrees, so point 0 is the top tip.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.45f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            canvas.drawPath(star, paint);
        }
    }
}
