package scratch.view.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmap measurements for the scratch cover.
 */
public class BitmapUtils {

    /**
     * Share of fully transparent pixels, from 0 (untouched cover) to 1 (all scratched off).
     */
    public static float getTransparentPercent(Bitmap bitmap) {
        if (bitmap == null) {
            return 0f;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int total = width * height;
        if (total == 0) {
            return 0f;
        }
        int[] pixels = new int[total];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int transparent = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                transparent++;
            }
        }
        return transparent / (float) total;
    }
}
