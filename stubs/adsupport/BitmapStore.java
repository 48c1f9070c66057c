// Stand-in for the Google Mobile Ads SDK's bitmap cache.
package adsupport;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bitmaps kept for overlays, by id.
 */
public final class BitmapStore {
    public final Map<Integer, Bitmap> cache = new ConcurrentHashMap<>();
}
