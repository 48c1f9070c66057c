/*
 * A stateless Glide bitmap transformation whose pixel work is done by
 * TransformationHelper.fitCenter. Every instance is equal, hashes alike and writes the same fixed
 * bytes to the disk cache key, so cached results are shared across instances.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class FitCenterTransform extends BitmapTransformation {
    /**
     * Encoded once with Glide's key charset; changing these bytes changes the disk cache key and
     * leaves entries cached under the old key unused.
     */
    public static final byte[] FIT_CENTER_KEY = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which treats every instance as equal.
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(FIT_CENTER_KEY);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationHelper.fitCenter(pool, toTransform, outWidth, outHeight);
    }
}
