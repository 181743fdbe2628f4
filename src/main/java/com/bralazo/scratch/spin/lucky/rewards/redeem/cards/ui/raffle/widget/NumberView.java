/*
 * Custom view that animates a vertical column of numbers, 1 up to a target, scrolling upward so
 * that the target ends on the first line. Styled attributes read at construction set color, size,
 * spacing and the initial text. updateDigits refreshes the paint and a digit list from numberText
 * whenever one of these changes. startAnimation sets the target and runs a ValueAnimator whose
 * updates invalidate the view, and onDraw turns the animated fraction into a vertical offset.
 * Nothing is drawn until startAnimation is given a positive number.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import java.util.ArrayList;
import java.util.List;

public class NumberView extends View {
    private ValueAnimator animator;
    /**
     * -16777216 is 0xFF000000, opaque black, and is used when the layout gives no color.
     */
    private int textColor = -16777216;
    private float textSize = 0.0f;
    private TextPaint textPaint;
    private float textDescent;
    private float textWidth;
    private float digitSpacing;

    private String numberText = "";
    private List<Integer> digits = new ArrayList<>();
    private int number = 0;

    public NumberView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public NumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(attributeSet, 0);
    }

    public NumberView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(attributeSet, defStyleAttr);
    }

    private void initAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Attributes are read by position within R.styleable.NumberView: 0 is spacing, 1 is the
        // initial text, 2 is color and 3 is size. Each read falls back to the current field value.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.NumberView, defStyleAttr, 0);
        this.textColor = obtainStyledAttributes.getColor(2, this.textColor);
        this.digitSpacing = obtainStyledAttributes.getDimension(0, this.digitSpacing);
        this.textSize = obtainStyledAttributes.getDimension(3, this.textSize);
        if (obtainStyledAttributes.hasValue(1)) {
            this.numberText = obtainStyledAttributes.getString(1);
        }
        obtainStyledAttributes.recycle();
        this.textPaint = new TextPaint();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the typeface comes from the bundled special_font
        // resource.
        this.textPaint.setFlags(1);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.special_font));
        updateDigits();
    }

    /**
     * Adds an offset and wraps the result back into 0..9 with a single correction, which is enough
     * for results between -10 and 19. For example, 7 with offset 5 gives 12, then 2; 2 with offset
     * 5 gives 7.
     */
    private int wrapDigit(int digit, int offset) {
        int result = digit + offset;
        if (result > 9) {
            return result - 10;
        } else {
            return result < 0 ? result + 10 : result;
        }
    }

    /**
     * Must run after textSize or textColor changes so that measureText and the descent reflect the
     * new paint settings.
     */
    private void updateDigits() {
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(this.textColor);
        this.textWidth = this.textPaint.measureText(this.numberText);
        this.numberText.length();
        this.textDescent = this.textPaint.getFontMetrics().descent;
        this.digits.clear();
        for (int i = 0; i < this.numberText.length(); i++) {
            // Every character of numberText must be a digit; a minus sign from a negative value or
            // any other character makes Integer.parseInt throw NumberFormatException.
            this.digits.add(i, wrapDigit(Integer.parseInt("" + this.numberText.charAt(i)), 5));
        }
    }

    public int getNumber() {
        // Parses numberText, not the animated number, and throws on the default empty text.
        return Integer.parseInt(this.numberText);
    }

    public int getTextColor() {
        return this.textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = this.number;
        if (count > 0) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int width = (getWidth() - paddingLeft) - getPaddingRight();
            int height = (getHeight() - paddingTop) - getPaddingBottom();
            // Width is measured from the animated target, replacing the value updateDigits
            // computed from numberText.
            this.textWidth = this.textPaint.measureText("" + this.number);
            // Centers the text in the padded width, then shifts left by half of digitSpacing times
            // (digits - 1). Here digits is the numberText list, not the target.
            float x = ((float) paddingLeft) + ((((float) width) - this.textWidth) / 2.0f) - ((this.digitSpacing * ((float) (this.digits.size() - 1))) / 2.0f);
            ValueAnimator valueAnimator = this.animator;
            // At fraction 1 the offset is (count - 1) * textSize. With count 3 and textSize 40 it
            // grows to 80, moving "3" onto the first baseline. With no animator the fraction is
            // taken as 1.
            int scrollOffset = (int) (((float) (count - 1)) * this.textSize * (valueAnimator != null ? valueAnimator.getAnimatedFraction() : 1.0f));
            float y = (this.textSize - (this.textDescent / 2.0f)) - ((float) scrollOffset);
            // Draws 1..count stacked vertically, scrolled up as the animation progresses
            for (int digit = 1; digit <= count; digit++) {
                canvas.drawText("" + digit, x, y, this.textPaint);
                y += this.textSize;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height becomes textSize for UNSPECIFIED (0) and AT_MOST (MIN_VALUE) specs, so one row
        // shows; EXACTLY keeps the given size. Width always takes the spec size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == 0 || mode == Integer.MIN_VALUE) {
            size = (int) this.textSize;
        }
        setMeasuredDimension(width, size);
    }

    public void setNumberText(int number) {
        this.numberText = String.valueOf(number).trim();
        updateDigits();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        updateDigits();
    }

    public void setTextSize(float size) {
        this.textSize = size;
        updateDigits();
    }

    /**
     * Duration is 200 ms per number, so 5 runs for 1000 ms. A negative number makes setDuration
     * throw, and each call creates a new animator and replaces the field.
     */
    public void startAnimation(int number, AnimatorListenerAdapter animatorListenerAdapter) {
        this.number = number;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration((long) (number * 200));
        // Every animation frame triggers onDraw, which reads the animator's current fraction.
        this.animator.addUpdateListener(valueAnimator -> invalidate());
        if (animatorListenerAdapter != null) {
            this.animator.addListener(animatorListenerAdapter);
        }
        this.animator.start();
    }
}
