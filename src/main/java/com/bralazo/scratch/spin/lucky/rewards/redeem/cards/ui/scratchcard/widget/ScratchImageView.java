/*
 * Draws a scratch-off layer over an ImageView and erases it wherever the user drags or a scripted
 * animation moves. The layer is an off-screen ARGB bitmap that initScratchLayer fills with a
 * vertical gradient and an overlay drawable, and onDraw paints it over the image that super.onDraw
 * draws. Touch input runs through startStroke, then continueStroke, then endTouch. Each committed
 * segment is cleared from the layer with a CLEAR-mode paint, and updateProgress then measures on a
 * background task how much of the image area is transparent and reports it to the RevealListener.
 * The view stays INVISIBLE until setImage is called after it has a size.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;

import scratch.view.util.BitmapUtils;

public class ScratchImageView extends AppCompatImageView {
    /**
     * Base unit for the erase stroke width. setStrokeWidth multiplies its argument by this value,
     * so the default of 6 gives six times what DimenUtils.dpToPx(9) returns.
     */
    public static final float strokeUnit = DimenUtils.dpToPx(9);
    // number of progress calculations currently running
    private int count = 0;
    private Bitmap sourceBitmap;
    private Path cursorPath;
    /**
     * The part of the stroke not yet committed. onDraw paints it, and finishStroke burns it into
     * scratchBitmap and restarts it at the last point.
     */
    private Path strokePath;
    /**
     * Last accepted touch point. continueStroke moves it only after a move of at least 4 px on one
     * axis.
     */
    private float lastX;
    private float lastY;
    private Paint erasePaint;
    private Paint bitmapPaint;
    /**
     * Stays null until the view first gets a non-zero size, and finishStroke does nothing until
     * then.
     */
    private Canvas scratchCanvas;
    /**
     * Holds the gradient, the overlay and the erased holes. It is replaced, losing all scratches,
     * on every size change and on setImage.
     */
    private Bitmap scratchBitmap;
    private BitmapDrawable overlayDrawable;
    /**
     * Last size from onSizeChanged, which stays 0 before that. setImage uses it to build the layer
     * at once when the view is already measured.
     */
    private int viewWidth;
    private int viewHeight;

    private RevealListener revealListener;

    /**
     * Transparent fraction of the image area from the last background measurement. isRevealed
     * compares it to exactly 1.
     */
    private float revealProgress;
    private Paint gradientPaint;
    private boolean scratchEnabled = true;

    /**
     * Callback for reveal and progress of scratching.
     */
    public interface RevealListener {
        /**
         * Called when view is fully revealed.
         *
         * @param v self
         */
        void onRevealed(ScratchImageView v);

        /**
         * Called when scratch progress is changed.
         *
         * @param v        self
         * @param progress progress range [0-1]
         */
        void onProgress(ScratchImageView v, float progress);
    }

    /**
     * Measures only the image area, so padding and letterboxing do not count. Nothing is measured
     * once the view is revealed or while no listener is set. Example: a 300x200 view with a 100x50
     * CENTER image crops the layer to x=100, y=75, w=100, h=50.
     */
    private void updateProgress() {
        if (!isRevealed() && revealListener != null) {
            int[] imageSize = getImageBounds();
            int x = imageSize[0];
            int y = imageSize[1];
            int w = imageSize[2] - x;
            int h = imageSize[3] - y;

            // At most two measurements run at once. A count of 0 or 1 lets a new one start; a
            // count of 2 drops this update, and a later stroke triggers the next one.
            synchronized (this) {
                if (count > 1) {
                    Log.d("Captcha", "Count greater than 1");
                    return;
                }
                count++;
            }

            new AsyncTask<Integer, Void, Float>() {

                @Override
                protected Float doInBackground(Integer... params) {
                    try {
                        int x = params[0], y = params[1], w = params[2], h = params[3];
                        // Throws if the rectangle leaves the bitmap. The finally block still
                        // releases the slot, so count cannot get stuck and block later
                        // measurements.
                        Bitmap clipBitmap = Bitmap.createBitmap(scratchBitmap, x, y, w, h);
                        return BitmapUtils.getTransparentPercent(clipBitmap);
                    } finally {
                        synchronized (ScratchImageView.this) {
                            --count;
                        }
                    }
                }

                @Override
                public void onPostExecute(Float transparentPixels) {
                    // Rechecked because another task may have reached full reveal first. This
                    // guard keeps onRevealed from firing more than once.
                    if (!isRevealed()) {
                        float transparentProgress = revealProgress;
                        revealProgress = transparentPixels;
                        if (transparentProgress != transparentPixels) {
                            revealListener.onProgress(ScratchImageView.this, transparentPixels);
                        }
                        if (isRevealed()) {
                            revealListener.onRevealed(ScratchImageView.this);
                        }
                    }
                }
            }.execute(new Integer[]{x, y, w, h});
        }
    }

    /**
     * Draws the pending stroke into scratchBitmap with the CLEAR paint, which makes those pixels
     * transparent so the image shows through. It then restarts the path at the last point so the
     * next segment joins on, and requests a progress update.
     */
    private void finishStroke() {
        if (scratchCanvas == null) {
            return;
        }
        strokePath.lineTo(lastX, lastY);
        scratchCanvas.drawPath(strokePath, erasePaint);

        cursorPath.reset();
        strokePath.reset();
        strokePath.moveTo(lastX, lastY);

        updateProgress();
    }

    public ScratchImageView(Context context) {
        super(context);
        setVisibility(INVISIBLE);
        initialize();
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
        initialize();
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVisibility(INVISIBLE);
        initialize();
    }

    /**
     * Builds fresh paths and paints, so a second call from setImage also resets the stroke width
     * to 6 units. The overlay is sourceBitmap when set, otherwise the placeholder resource.
     */
    private void initialize() {
        cursorPath = new Path();
        erasePaint = new Paint();
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setColor(0xFFFF0000);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.BEVEL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(6);
    
        gradientPaint = new Paint();
        strokePath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        Bitmap overlayBitmap = sourceBitmap == null
                ? BitmapFactory.decodeResource(getResources(), R.drawable.ic_scratch_over_placeholder)
                : sourceBitmap;
        overlayDrawable = new BitmapDrawable(getResources(), overlayBitmap);

        applyClearMode();
    }

    private void startStroke(float x, float y) {
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void endTouch() {
        finishStroke();
    }

    public int getColor() {
        return erasePaint.getColor();
    }

    public Paint getErasePaint() {
        return erasePaint;
    }

    /**
     * Returns {left, top, right, bottom} in view pixels for the area the image is taken to fill.
     * Intrinsic sizes are clamped to the padded content area.
     */
    public int[] getImageBounds() {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int viewWidth = getWidth() - paddingLeft - paddingRight;
        int viewHeight = getHeight() - paddingBottom - paddingTop;

        int centerX = viewWidth / 2;
        int centerY = viewHeight / 2;

        Drawable drawable = getDrawable();

        Rect getBounds = (drawable != null)
                ? drawable.getBounds()
                : new Rect(0, 0, viewWidth, viewHeight);

        int intrinsicWidth = (drawable != null) ? drawable.getIntrinsicWidth() : viewWidth;
        int intrinsicHeight = (drawable != null) ? drawable.getIntrinsicHeight() : viewHeight;

        // A drawable without an intrinsic size reports 0 or less, so its bounds are used instead.
        if (intrinsicWidth <= 0) intrinsicWidth = getBounds.right - getBounds.left;
        if (intrinsicHeight <= 0) intrinsicHeight = getBounds.bottom - getBounds.top;

        if (intrinsicHeight > viewHeight) intrinsicHeight = viewHeight;
        if (intrinsicWidth > viewWidth) intrinsicWidth = viewWidth;

        ScaleType scaleType = getScaleType();

        int totalLeft = paddingLeft;
        int totalTop = paddingTop;

        // Only CENTER, FIT_START and FIT_END place the image by its own size. Every other scale
        // type counts as filling the whole content area from the top-left padding corner.
        switch (scaleType) {
            case CENTER:
                totalLeft = centerX - intrinsicWidth / 2;
                totalTop = centerY - intrinsicHeight / 2;
                break;
            case FIT_START:
                totalTop = centerY - intrinsicHeight / 2;
                break;
            case FIT_END:
                totalLeft = viewWidth - paddingRight - intrinsicWidth;
                totalTop = centerY - intrinsicHeight / 2;
                break;
            default:
                intrinsicWidth = viewWidth;
                intrinsicHeight = viewHeight;
        }
        return new int[]{totalLeft, totalTop, totalLeft + intrinsicWidth, totalTop + intrinsicHeight};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(strokePath, erasePaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;

        // A bitmap cannot have a zero side, so the layer is built only when both sides are
        // positive.
        if (0 == width || 0 == height) {
            return;
        }

        initScratchLayer(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even when disabled, so events are still consumed and do not reach views
        // underneath.
        if (!scratchEnabled)
            return true;

        float x = event.getX();
        float y = event.getY();

        // Other actions such as ACTION_CANCEL fall to default, so the stroke since the last commit
        // is not burned into the layer.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                continueStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endTouch();
                invalidate();
                break;
            default:
        }

        return true;
    }

    /**
     * Null or recycled bitmaps are ignored. Before the view has a size, only the bitmap is stored;
     * the overlay, the layer and the visibility change only once onSizeChanged has recorded a
     * non-zero size.
     */
    public void setImage(Bitmap image) {
        if (image == null || image.isRecycled()) {
            return;
        }
        this.sourceBitmap = image;
        if (viewWidth != 0 && viewHeight != 0) {
            setVisibility(VISIBLE);
            // Must run before initScratchLayer so overlayDrawable is rebuilt from the new bitmap
            // before it is drawn into the fresh layer.
            initialize();
            initScratchLayer(viewWidth, viewHeight);
            invalidate();
        }
    }

    public void setRevealListener(RevealListener listener) {
        revealListener = listener;
    }

    /**
     * The argument is a count of units, not a dp value. For example, 2 gives a width of 2 ×
     * strokeUnit pixels.
     */
    public void setStrokeWidth(int dp) {
        erasePaint.setStrokeWidth(dp * strokeUnit);
    }

    /**
     * Moves under 4 px on both axes are ignored, which limits how often progress is measured.
     * Example: last (10,10) and new (13,15) gives dy = 5, so a quad with control (10,10) ends at
     * (11.5,12.5). The last point becomes (13,15), and finishStroke draws a line to it.
     */
    private void continueStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        if (dx >= 4.0f || dy >= 4.0f) {
            strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;

            finishStroke();
        }
        cursorPath.reset();
        cursorPath.addCircle(lastX, lastY, 30, Path.Direction.CW);
    }

    public void applyClearMode() {
        getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * True only at exactly 1f, so a result just below full transparency does not count as
     * revealed.
     */
    public boolean isRevealed() {
        return revealProgress == 1f;
    }

    /**
     * The gradient spans 0 to getHeight(), which equals height when called from onSizeChanged. The
     * overlay is then stretched over the whole bitmap and covers the gradient wherever it is
     * opaque.
     */
    private void initScratchLayer(int width, int height) {
        // prepare scratch canvases
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);

        // prepare drawable layer (on top)
        Rect scratchBitmapRect = new Rect(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
        overlayDrawable.setBounds(scratchBitmapRect);

        // prepare gradient background
        int startColor = ContextCompat.getColor(getContext(), R.color.colorGradient_1);
        int endColor = ContextCompat.getColor(getContext(), R.color.colorGradient);
        gradientPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.MIRROR));
        scratchCanvas.drawRect(scratchBitmapRect, gradientPaint);

        // draw overlay drawable on top
        overlayDrawable.draw(scratchCanvas);
    }

    /**
     * Disables touch, then sends a stroke and handView along the keyframes over 3000 ms. At the
     * end it fades this view out and sets it GONE along with textView and adButton. The view must
     * be laid out, because every keyframe is a fraction of the current width and height.
     */
    public void startRevealAnimation(ImageView textView, View adButton, ImageView handView) {
        scratchEnabled = false;

        int width = this.getWidth();
        int height = this.getHeight();

        // scratch path, as fractions of the view's width and height
        ValueAnimator animatorW = ValueAnimator.ofFloat(scaleWidth(width, 0.33030304f),
                scaleWidth(width, 0.3060606f),
                scaleWidth(width, 0.28181818f),
                scaleWidth(width, 0.26969698f),
                scaleWidth(width, 0.26060605f),
                scaleWidth(width, 0.2560606f),
                scaleWidth(width, 0.2560606f),
                scaleWidth(width, 0.25454545f),
                scaleWidth(width, 0.2560606f),
                scaleWidth(width, 0.25757575f),
                scaleWidth(width, 0.2590909f),
                scaleWidth(width, 0.2621212f),
                scaleWidth(width, 0.26818183f),
                scaleWidth(width, 0.27727273f),
                scaleWidth(width, 0.29545453f),
                scaleWidth(width, 0.32575756f),
                scaleWidth(width, 0.36363637f),
                scaleWidth(width, 0.39545456f),
                scaleWidth(width, 0.43333334f),
                scaleWidth(width, 0.46818182f),
                scaleWidth(width, 0.5f),
                scaleWidth(width, 0.5242424f),
                scaleWidth(width, 0.5469697f),
                scaleWidth(width, 0.5621212f),
                scaleWidth(width, 0.5833333f),
                scaleWidth(width, 0.5893939f),
                scaleWidth(width, 0.5924242f),
                scaleWidth(width, 0.6030303f),
                scaleWidth(width, 0.6136364f),
                scaleWidth(width, 0.6121212f),
                scaleWidth(width, 0.6030303f),
                scaleWidth(width, 0.58787876f),
                scaleWidth(width, 0.5772727f),
                scaleWidth(width, 0.5681818f),
                scaleWidth(width, 0.5621212f),
                scaleWidth(width, 0.56060606f),
                scaleWidth(width, 0.56060606f),
                scaleWidth(width, 0.5651515f),
                scaleWidth(width, 0.58787876f),
                scaleWidth(width, 0.6424242f),
                scaleWidth(width, 0.7121212f),
                scaleWidth(width, 0.78939396f),
                scaleWidth(width, 0.8621212f),
                scaleWidth(width, 0.9060606f));


        ValueAnimator animatorH = ValueAnimator.ofFloat(scaleHeight(height, 0.19888476f),
                scaleHeight(height, 0.25464684f),
                scaleHeight(height, 0.31226766f),
                scaleHeight(height, 0.34758365f),
                scaleHeight(height, 0.38289964f),
                scaleHeight(height, 0.40892193f),
                scaleHeight(height, 0.43866172f),
                scaleHeight(height, 0.45539033f),
                scaleHeight(height, 0.47397768f),
                scaleHeight(height, 0.49256507f),
                scaleHeight(height, 0.5037175f),
                scaleHeight(height, 0.51858735f),
                scaleHeight(height, 0.5297398f),
                scaleHeight(height, 0.5408922f),
                scaleHeight(height, 0.54832715f),
                scaleHeight(height, 0.5464684f),
                scaleHeight(height, 0.5297398f),
                scaleHeight(height, 0.5111524f),
                scaleHeight(height, 0.48141265f),
                scaleHeight(height, 0.45167285f),
                scaleHeight(height, 0.42007434f),
                scaleHeight(height, 0.39591077f),
                scaleHeight(height, 0.37174723f),
                scaleHeight(height, 0.35315984f),
                scaleHeight(height, 0.33643124f),
                scaleHeight(height, 0.33271375f),
                scaleHeight(height, 0.3345725f),
                scaleHeight(height, 0.34200743f),
                scaleHeight(height, 0.37360594f),
                scaleHeight(height, 0.43122676f),
                scaleHeight(height, 0.4795539f),
                scaleHeight(height, 0.5390335f),
                scaleHeight(height, 0.5929368f),
                scaleHeight(height, 0.64684016f),
                scaleHeight(height, 0.7026022f),
                scaleHeight(height, 0.7286245f),
                scaleHeight(height, 0.73977697f),
                scaleHeight(height, 0.74907064f),
                scaleHeight(height, 0.75464684f),
                scaleHeight(height, 0.7267658f),
                scaleHeight(height, 0.6672862f),
                scaleHeight(height, 0.5929368f),
                scaleHeight(height, 0.52230483f),
                scaleHeight(height, 0.4851301f));

        animatorW.setDuration(3000);
        animatorH.setDuration(3000);
        startStroke(scaleWidth(width, 0.33030304f), scaleHeight(height, 0.19888476f));
        positionView(handView, scaleWidth(width, 0.33030304f), scaleHeight(height, 0.19888476f));
        handView.setVisibility(VISIBLE);
        invalidate();

        // Only animatorW has an update listener. It reads both values on each frame, relying on
        // animatorH running over the same 3000 ms with the same default interpolator.
        animatorW.addUpdateListener(animation -> {
            continueStroke((float) animatorW.getAnimatedValue(), (float) animatorH.getAnimatedValue());
            positionView(handView, (float) animatorW.getAnimatedValue(), (float) animatorH.getAnimatedValue());
            invalidate();
        });

        animatorW.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textView.animate().alpha(0f).start();
                animate()
                        .alpha(0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                setVisibility(GONE);
                                textView.setVisibility(GONE);
                                adButton.setVisibility(GONE);
                            }
                        }).start();
            }
        });

        animatorH.start();
        animatorW.start();
    }

    /**
     * Offsets by a quarter of the view size, so the point lands a quarter of the way in from the
     * top-left corner. Example: an 80x80 view at (100,50) gets x=80, y=30. A view not yet laid out
     * has size 0 and gets no offset.
     */
    private void positionView(ImageView imageView, float x, float y) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        imageView.setX(x - (width / 4));
        imageView.setY(y - (height / 4));
    }

    private float scaleWidth(int width, float scale) {
        return width * scale;
    }

    private float scaleHeight(int height, float scale) {
        return height * scale;
    }
    
}
