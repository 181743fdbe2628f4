/*
 * Glide calls transform to get the rounded bitmap. It uses equals, hashCode and updateDiskCacheKey
 * to tell transformations apart in its memory and disk caches, so all three depend on the radius.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners with the given radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.transform.RoundedCornersTransform";
    /**
     * The class name as UTF-8 bytes goes into the disk cache key, so these results never share a
     * key with another transformation's.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is not used; the corners are cut from the bitmap Glide has
        // already sized, with the pool supplying the new bitmap.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Adds the radius as four big-endian bytes, so images rounded at radius 8 and at radius 16
        // are cached apart.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
