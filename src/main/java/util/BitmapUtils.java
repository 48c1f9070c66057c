package util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the image components.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Bytes held by the bitmap's pixels (its allocation, which may exceed what it shows).
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
