/*
 * Image view that clips its image to per-corner rounded rectangles or an oval, optionally with a
 * border. Every way of setting an image swaps in a RoundedDrawable: a bitmap is wrapped directly,
 * each layer of a LayerDrawable is wrapped in place, and other drawables are first rasterized.
 * updateDrawableAttributes then copies the view's scale type, radii, border and oval settings into
 * it. RoundedDrawable paints through a BitmapShader. On its first draw after radii or border width
 * change, it derives bounds, radii and border width from the canvas clip and matrix, then caches
 * them behind its prepared flag.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.luckygame.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * The order matches the integer scale-type attribute, so index 0 is MATRIX and index 3 is
     * FIT_CENTER.
     */
    private static final ScaleType[] scaleTypes =
            {
                    ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER,
                    ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP,
                    ScaleType.CENTER_INSIDE
            };
    /**
     * Remembers the last resource id so repeated setImageResource calls with the same id do
     * nothing. Reset to 0 whenever a bitmap or drawable is set directly.
     */
    private int imageResId = 0;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private float topLeftRadius = 0;
    private float topRightRadius = 0;
    private float bottomLeftRadius = 0;
    private float bottomRightRadius = 0;
    private float borderWidth = 0;
    private ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    private boolean oval = false;
    /**
     * Eight values, an x and y radius per corner, clockwise from top-left, as Path.addRoundRect
     * expects.
     */
    private float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    private Drawable currentDrawable;

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by position: 0 scale type, 1 border color, 2 border width, 3
        // bottom-left, 4 top-left, 5 oval, 6 bottom-right, 7 top-right.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyle, 0);

        final int index = a.getInt(0, -1);
        if (index >= 0) {
            // An attribute value above 7 would fall outside scaleTypes and throw.
            setScaleType(scaleTypes[index]);
        }

        topLeftRadius = a.getDimensionPixelSize(4, 0);
        topRightRadius = a.getDimensionPixelSize(7, 0);
        bottomLeftRadius = a.getDimensionPixelSize(3, 0);
        bottomRightRadius = a.getDimensionPixelSize(6, 0);
        if ((topLeftRadius < 0) || (topRightRadius < 0) || (bottomLeftRadius < 0)
                || (bottomRightRadius < 0)) {
            throw new IllegalArgumentException("radius values cannot be negative.");
        }
        // Each radius is duplicated for x and y; for example top-left 8 and top-right 4 with
        // square bottoms give {8,8,4,4,0,0,0,0}.
        radii =
                new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        borderWidth = a.getDimensionPixelSize(2, 0);
        if (borderWidth < 0) {
            throw new IllegalArgumentException("border width cannot be negative.");
        }
        // Null when the attribute is absent, hence the black fallback below.
        borderColor = a.getColorStateList(1);
        if (borderColor == null) {
            borderColor = ColorStateList.valueOf(Color.BLACK);
        }

        oval = a.getBoolean(5, false);

        a.recycle();

        // Only has an effect if a drawable is already held; otherwise the settings are applied
        // later, when an image is set.
        updateDrawableAttributes();
    }

    /**
     * Resolves imageResId and wraps the result. A missing resource is logged and the id reset to
     * 0, so the same id can be retried. Wrapping a null drawable yields null, which clears the
     * image.
     */
    private Drawable loadResourceDrawable() {
        Resources resources = this.getResources();
        if (resources == null) {
            return null;
        }
        Drawable d = null;
        if (imageResId != 0) {
            try {
                d = ContextCompat.getDrawable(getContext(), imageResId);
            } catch (Resources.NotFoundException ignored) {
                Log.i("RoundCornerImageView", "Unable to find resource: " + imageResId);
                imageResId = 0;
            }
        }
        return RoundedDrawable.wrapDrawable(d, getResources());
    }

    /**
     * Pushes the view's scale type, radii, border and oval settings to the rounded drawable(s).
     */
    private void updateDrawableAttributes() {
        if (currentDrawable == null) {
            return;
        }

        if (currentDrawable instanceof RoundedDrawable) {
            ((RoundedDrawable) currentDrawable).setScaleType(scaleType);
            ((RoundedDrawable) currentDrawable).setRadii(radii);
            ((RoundedDrawable) currentDrawable).setBorderWidth(borderWidth);
            ((RoundedDrawable) currentDrawable).setBorderColor(borderColor);
            ((RoundedDrawable) currentDrawable).setOval(oval);
        } else if (currentDrawable instanceof LayerDrawable) {
            // loop through layers to and set drawable attributes
            LayerDrawable ld = ((LayerDrawable) currentDrawable);
            // Only layers that are RoundedDrawable are configured; any other layer keeps its own
            // look.
            for (int i = 0, layers = ld.getNumberOfLayers(); i < layers; i++) {
                Drawable d = ld.getDrawable(i);
                if (d instanceof RoundedDrawable) {
                    ((RoundedDrawable) d).setScaleType(scaleType);
                    ((RoundedDrawable) d).setRadii(radii);
                    ((RoundedDrawable) d).setBorderWidth(borderWidth);
                    ((RoundedDrawable) d).setBorderColor(borderColor);
                    ((RoundedDrawable) d).setOval(oval);
                }
            }
        }
    }

    /**
     * Forces a redraw after state changes, so a state-dependent border color picked up in
     * RoundedDrawable.onStateChange becomes visible.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * Returns the view's own copy, which is what gets pushed to the drawables, rather than
     * ImageView's value.
     */
    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Sets the border color; null falls back to black.
     */
    public void setBorderColor(ColorStateList colors) {
        // An equal color list returns early without touching the drawables; null never matches and
        // is then replaced by black.
        if (borderColor.equals(colors)) {
            return;
        }

        if (colors == null) {
            colors = ColorStateList.valueOf(Color.BLACK);
        }
        borderColor = colors;
        updateDrawableAttributes();
        // The border color is only visible when a border is drawn, so a redraw is only requested
        // then.
        if (borderWidth > 0) {
            invalidate();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        imageResId = 0;
        // A null bitmap gives a null drawable, which clears the image.
        currentDrawable = RoundedDrawable.fromBitmap(bm, getResources());
        super.setImageDrawable(currentDrawable);
        updateDrawableAttributes();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        imageResId = 0;
        // Any drawable other than a RoundedDrawable or LayerDrawable is drawn into a bitmap here,
        // so later changes to the source drawable are not reflected.
        currentDrawable = RoundedDrawable.wrapDrawable(drawable, getResources());
        super.setImageDrawable(currentDrawable);
        updateDrawableAttributes();
    }

    @Override
    public void setImageResource(int resId) {
        // Repeated calls with the same id are skipped; after setImageBitmap or setImageDrawable
        // the id is 0, so the resource is loaded again.
        if (imageResId != resId) {
            imageResId = resId;
            currentDrawable = loadResourceDrawable();
            super.setImageDrawable(currentDrawable);
            updateDrawableAttributes();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // ImageView resolves the URI into its own drawable first, which is then passed through
        // setImageDrawable to be wrapped and configured.
        super.setImageURI(uri);
        setImageDrawable(getDrawable());
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The type is stored in both places: ImageView uses its copy for the canvas matrix, and
        // the drawables use this copy to choose bounds and border offsets.
        super.setScaleType(scaleType);
        this.scaleType = scaleType;
        updateDrawableAttributes();
    }

    /**
     * Drawable that paints a bitmap through a shader inside a rounded-rect or oval path,
     * optionally stroked with a border.
     */
    static class RoundedDrawable extends Drawable {

        /**
         * bounds is the area the image path fills, strokeBounds is bounds grown by half the border
         * width, and imageBounds is the bitmap's density-scaled size.
         */
        private final RectF bounds = new RectF();
        private RectF strokeBounds = new RectF();
        private final RectF imageBounds = new RectF();

        /**
         * cornerRadii is changed in place during preparation, being scaled by the canvas and
         * reduced by the border. originalRadii keeps the pre-inset values used for the stroke.
         */
        private float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        private float[] originalRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        private boolean oval = false;

        private float borderWidth = 0;
        private ColorStateList borderColors = ColorStateList.valueOf(Color.BLACK);

        private ScaleType scaleType = ScaleType.FIT_CENTER;

        private final Paint fillPaint;
        private final Paint strokePaint;

        private final int bitmapWidth;
        private final int bitmapHeight;

        private BitmapShader shader;
        private Path path = new Path();

        /**
         * Cleared by setRadii and setBorderWidth; the other setters leave it as is.
         */
        private boolean prepared = false;

        private Bitmap bitmap;

        public RoundedDrawable(Bitmap bitmap, Resources resources) {
            this.bitmap = bitmap;
            // CLAMP repeats edge pixels wherever the path extends past the bitmap.
            shader = new BitmapShader(bitmap, TileMode.CLAMP, TileMode.CLAMP);

            if (bitmap != null) {
                // Scaled to the display density, so the intrinsic size matches the size ImageView
                // lays out.
                bitmapWidth = bitmap.getScaledWidth(resources.getDisplayMetrics());
                bitmapHeight = bitmap.getScaledHeight(resources.getDisplayMetrics());
            } else {
                // -1 is the Drawable convention for no intrinsic size.
                bitmapWidth = bitmapHeight = -1;
            }

            imageBounds.set(0, 0, bitmapWidth, bitmapHeight);

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Style.FILL);
            fillPaint.setShader(shader);

            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Style.STROKE);
            strokePaint.setColor(borderColors.getColorForState(getState(), Color.BLACK));
            strokePaint.setStrokeWidth(borderWidth);
        }

        public static RoundedDrawable fromBitmap(Bitmap bitmap, Resources resources) {
            if (bitmap != null) {
                return new RoundedDrawable(bitmap, resources);
            }
            return null;
        }

        /**
         * Offsets canvas for existence of <code>strokeWidth</code> and scales down <code>bounds</code>.
         *
         * @param canvas
         *         Canvas to be scaled.
         */
        private void scaleCanvasForBorder(Canvas canvas) {
            Matrix canvasMatrix = canvas.getMatrix();
            float[] values = new float[9];
            canvasMatrix.getValues(values);

            final float scaleX = values[Matrix.MSCALE_X];
            final float scaleY = values[Matrix.MSCALE_Y];

            final float translateX = values[Matrix.MTRANS_X];
            final float translateY = values[Matrix.MTRANS_Y];

            // Shrinks the canvas so the image plus a border on both sides fits the original
            // bounds: width 200 with border 10 gives 200 / 220 ≈ 0.909.
            float scaleWidth = bounds.width() / (bounds.width() + borderWidth + borderWidth);
            float scaleHeight = bounds.height() / (bounds.height() + borderWidth + borderWidth);
            canvas.scale(scaleWidth, scaleHeight);

            if ((ScaleType.FIT_START == scaleType) || (ScaleType.FIT_END == scaleType)
                    || (ScaleType.FIT_XY == scaleType) || (ScaleType.FIT_CENTER == scaleType)
                    || (ScaleType.CENTER_INSIDE == scaleType) || (ScaleType.MATRIX == scaleType)) {
                // If the image is not cropped, then we can just translate
                // it by border width pixels in x and y.
                canvas.translate(borderWidth, borderWidth);
            } else if ((ScaleType.CENTER == scaleType) || (ScaleType.CENTER_CROP == scaleType)) {
                // For the cropping types, the view's translation is undone in the newly scaled
                // units, then the drawing is shifted so bounds start one border width inside.
                canvas.translate(-translateX / (scaleWidth * scaleX),
                                 -translateY / (scaleHeight * scaleY));
                canvas.translate(-(bounds.left - borderWidth), -(bounds.top - borderWidth));
            }
        }

        /**
         * Adjusts bounds to imitate <code>ScaleType</code> behaviours.
         *
         * @param canvas
         *         Canvas to be bounded.
         */
        private void updateBounds(Canvas canvas) {
            // CENTER and FIT_XY draw into the clip rect. FIT_XY also stretches the shader to fill
            // it. CENTER_CROP uses the clip too, but scales the radii. The fitting types and
            // MATRIX keep the bitmap's own size, since the canvas matrix already scales it, and
            // scale the radii to compensate.
            Rect clipBounds = canvas.getClipBounds();
            Matrix canvasMatrix = canvas.getMatrix();

            if (ScaleType.CENTER == scaleType) {
                bounds.set(clipBounds);
            } else if (ScaleType.CENTER_CROP == scaleType) {
                adjustCornerRadii(canvasMatrix);
                bounds.set(clipBounds);
            } else if (ScaleType.FIT_XY == scaleType) {
                Matrix m = new Matrix();
                // Stretches each axis independently: a 100x50 bitmap into a 300x300 clip scales x
                // by 3 and y by 6.
                m.setRectToRect(imageBounds, new RectF(clipBounds), Matrix.ScaleToFit.FILL);
                shader.setLocalMatrix(m);
                bounds.set(clipBounds);
            } else if ((ScaleType.FIT_START == scaleType) || (ScaleType.FIT_END == scaleType)
                    || (ScaleType.FIT_CENTER == scaleType) || (ScaleType.CENTER_INSIDE == scaleType)) {
                adjustCornerRadii(canvasMatrix);
                bounds.set(imageBounds);
            } else if (ScaleType.MATRIX == scaleType) {
                adjustCornerRadii(canvasMatrix);
                bounds.set(imageBounds);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();

            // Preparation is done once per change because adjustCornerRadii and insetRadii modify
            // cornerRadii in place; repeating it on every draw would shrink the corners each
            // frame.
            if (!prepared) {
                updateBounds(canvas);
                if (borderWidth > 0) {
                    adjustBorderWidth(canvas);
                    insetRadii();
                }
                prepared = true;
            }

            if (oval) {
                if (borderWidth > 0) {
                    scaleCanvasForBorder(canvas);
                    path.addOval(bounds, Direction.CW);
                    canvas.drawPath(path, fillPaint);

                    // Clears the fill shape so the stroke path holds only the outline.
                    path.reset();
                    path.addOval(strokeBounds, Direction.CW);
                    canvas.drawPath(path, strokePaint);
                } else {
                    path.addOval(bounds, Direction.CW);
                    canvas.drawPath(path, fillPaint);
                }
            } else {
                if (borderWidth > 0) {
                    scaleCanvasForBorder(canvas);
                    path.addRoundRect(bounds, cornerRadii, Direction.CW);
                    canvas.drawPath(path, fillPaint);

                    path.reset();
                    // The stroke uses the pre-inset radii, so its curve follows the outer edge
                    // while the fill's smaller radii stay inside it.
                    path.addRoundRect(strokeBounds, originalRadii, Direction.CW);
                    canvas.drawPath(path, strokePaint);
                } else {
                    path.addRoundRect(bounds, cornerRadii, Direction.CW);
                    canvas.drawPath(path, fillPaint);
                }
            }

            canvas.restore();
        }

        @Override
        public int getIntrinsicHeight() {
            return bitmapHeight;
        }

        @Override
        public int getIntrinsicWidth() {
            return bitmapWidth;
        }

        @Override
        public int getOpacity() {
            // Translucent if there is no bitmap, the bitmap has alpha, or setAlpha lowered the
            // fill below full opacity.
            return bitmap == null || bitmap.hasAlpha() || fillPaint.getAlpha() < 255 ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
        }

        @Override
        public boolean isStateful() {
            // Only a color list that varies by state makes the drawable stateful, so onStateChange
            // is only called in that case.
            return borderColors.isStateful();
        }

        @Override
        protected boolean onStateChange(int[] state) {
            // A state with no matching color gives 0, which is fully transparent. Returning true
            // tells the caller the drawable must be redrawn.
            int newColor = borderColors.getColorForState(state, 0);
            if (strokePaint.getColor() != newColor) {
                strokePaint.setColor(newColor);
                return true;
            } else {
                return super.onStateChange(state);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            fillPaint.setColorFilter(cf);
            invalidateSelf();
        }

        @Override
        public void setDither(boolean dither) {
            fillPaint.setDither(dither);
            invalidateSelf();
        }

        @Override
        public void setFilterBitmap(boolean filter) {
            fillPaint.setFilterBitmap(filter);
            invalidateSelf();
        }

        /**
         * Null stays null, an existing RoundedDrawable is returned as is, and a LayerDrawable is
         * modified in place and returned. Anything else is rasterized; if that fails, the original
         * drawable is returned unrounded.
         */
        public static Drawable wrapDrawable(Drawable drawable, Resources resources) {
            if (drawable != null) {
                if (drawable instanceof RoundedDrawable) {
                    // just return if it's already wrapped
                    return drawable;
                } else if (drawable instanceof LayerDrawable) {
                    LayerDrawable ld = (LayerDrawable) drawable;

                    // loop through layers and wrap each layer's drawable
                    for (int i = 0, layers = ld.getNumberOfLayers(); i < layers; i++) {
                        Drawable d = ld.getDrawable(i);
                        // Replaces each layer by its id, recursing so nested layer lists are
                        // wrapped too.
                        ld.setDrawableByLayerId(ld.getId(i), wrapDrawable(d, resources));
                    }

                    return ld;
                }

                // otherwise, wrap the drawable's bitmap
                Bitmap bm = toBitmap(drawable);
                if (bm != null) {
                    return new RoundedDrawable(bm, resources);
                } else {
                    Log.i("SelectableRoundedCornerDrawable", "Failed to create bitmap from drawable!");
                }
            }
            return drawable;
        }

        /**
         * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new
         * ARGB_8888 bitmap at least 2x2 pixels, so a drawable reporting -1 for its size becomes
         * 2x2. Drawing sets the source drawable's bounds to that size.
         */
        public static Bitmap toBitmap(Drawable drawable) {
            if (drawable == null) {
                return null;
            } else if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            try {
                Bitmap bitmap =
                        Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 2),
                                            Math.max(drawable.getIntrinsicHeight(), 2), Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } catch (IllegalArgumentException ignored) {
                ignored.printStackTrace();
            }
            return null;
        }

        /**
         * Resizes corner radii once a matrix has been applied to the canvas.
         * <p/>
         * Only scales the corner radius. <code>TranslateX</code> and <code>TranslateY</code> do not have an effect.
         *
         * @param transform
         *         Canvas transformation matrix.
         */
        private void adjustCornerRadii(Matrix transform) {
            // Only the x scale is used, for both radii of each corner: a radius of 20 under a 2x
            // canvas scale becomes 10, so it looks like 20 on screen.
            float[] matrixElements = new float[9];
            transform.getValues(matrixElements);
            for (int i = 0; i < cornerRadii.length; i++) {
                // scale radius by the same much as the bitmap
                cornerRadii[i] = cornerRadii[i] / matrixElements[Matrix.MSCALE_X];
            }
        }

        /**
         * Converts the border into drawing units so it keeps its pixel width on screen and leaves
         * room for the image. With bounds width 100, canvas scale 2 and border 10: 10 * 100 / (200
         * - 20) ≈ 5.56. The stroke bounds grow by half that, so the stroke's inner edge meets the
         * image.
         */
        private void adjustBorderWidth(Canvas canvas) {
            Matrix canvasMatrix = canvas.getMatrix();
            float[] values = new float[9];
            canvasMatrix.getValues(values);

            float scaleX = values[Matrix.MSCALE_X];

            float scaledWidth = bounds.width() * scaleX;
            borderWidth = (borderWidth * bounds.width()) / (scaledWidth - borderWidth * 2);
            strokePaint.setStrokeWidth(borderWidth);
            strokeBounds.set(bounds);
            strokeBounds.inset(-borderWidth / 2, -borderWidth / 2);
        }

        /**
         * Insets corners by <code>borderWidth</code> px to prevent border overlap.
         */
        private void insetRadii() {
            // Zero radii stay square. A radius of 12 with a border of 4 fills with 8 and strokes
            // with 12.
            for (int i = 0; i < cornerRadii.length; i++) {
                if (cornerRadii[i] > 0) {
                    originalRadii[i] = cornerRadii[i];
                    cornerRadii[i] -= borderWidth;
                }
            }
        }

        public void setRadii(float[] radii) {
            if (radii == null) {
                return;
            }
            // Exactly eight values are needed, one x and one y radius per corner.
            if (radii.length != 8) {
                throw new ArrayIndexOutOfBoundsException("radii[] needs 8 values");
            }

            // Copied into the drawable's own array, so later changes by the caller do not leak in.
            // Clearing prepared makes the next draw recompute from these values.
            System.arraycopy(radii, 0, cornerRadii, 0, radii.length);
            prepared = false;
        }

        public void setBorderWidth(float width) {
            borderWidth = width;
            // The raw width is stored; adjustBorderWidth rescales it on the next draw.
            strokePaint.setStrokeWidth(width);
            prepared = false;
        }

        public void setBorderColor(ColorStateList colors) {
            if (colors == null) {
                // A null color list removes the border entirely by zeroing its width as well as
                // making the stroke transparent.
                borderWidth = 0;
                borderColors = ColorStateList.valueOf(Color.TRANSPARENT);
                strokePaint.setColor(Color.TRANSPARENT);
            } else {
                borderColors = colors;
                strokePaint.setColor(borderColors.getColorForState(getState(), Color.BLACK));
            }
        }

        public void setOval(boolean oval) {
            this.oval = oval;
        }

        /**
         * Null is ignored, keeping the previous scale type.
         */
        public void setScaleType(ScaleType scaleType) {
            if (scaleType == null) {
                return;
            }
            this.scaleType = scaleType;
        }
    }
}
