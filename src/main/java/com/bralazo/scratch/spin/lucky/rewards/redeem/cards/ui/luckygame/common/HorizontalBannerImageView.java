/*
 * Image view whose height is derived from its measured width, for full-width banners. A
 * non-negative aspect ratio, given as width divided by height, sets the height directly. Otherwise
 * the background drawable's intrinsic proportions are used, and with neither the normal ImageView
 * measuring applies. The rounded-corner drawing is inherited from RoundCornerImageView.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class HorizontalBannerImageView extends RoundCornerImageView {

    private float aspectRatio;

    public HorizontalBannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalBannerImageView);
        // -1 means no ratio was given, which switches onMeasure to the background-based branch.
        aspectRatio = a.getFloat(0,-1f);
        int idx = a.getInt(1, 1);
        // The attribute holds an index into ScaleType's declaration order, so the default 1
        // selects FIT_XY, and an index past the last type throws.
        ImageView.ScaleType scaleType = ImageView.ScaleType.values()[idx];
        setScaleType(scaleType);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getBackground();
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if(drawable!=null && aspectRatio < 0) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Keeps the background's proportions at the given width: w = 1080 with a 720x240
            // background gives ceil(1080 * 240 / 720) = 360.
            int height = (int) Math.ceil((float) w * intrinsicHeight / intrinsicWidth);
            setMeasuredDimension(w, height);
        } else if(aspectRatio >=0){
            // With a ratio of 3.0 and w = 900, the height is ceil(900 / 3.0) = 300. The height
            // spec is ignored here, as in the branch above.
            int h = (int) Math.ceil((float)w/aspectRatio);
            setMeasuredDimension(w,h);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAspectRatioAndInvalidate(float aspectRatio){
        this.aspectRatio = aspectRatio;
        // The height follows the ratio in onMeasure, so a laid-out banner is measured again.
        requestLayout();
        invalidate();
    }

}
