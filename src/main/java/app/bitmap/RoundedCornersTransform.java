/*
 * A Glide bitmap transformation that redraws an image with corners rounded by a fixed radius of 20
 * pixels. transform copies the source into a pooled Bitmap of the same size by painting a rounded
 * rectangle with a clamped BitmapShader, holding TransformationHelper's shared lock while drawing.
 * equals, hashCode and the disk cache key all derive from the radius, so cached results are keyed
 * by it.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class RoundedCornersTransform extends BitmapTransformation {
    public static final byte[] ROUNDED_CORNERS_KEY = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius = 20;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RoundedCornersTransform) || this.roundingRadius != ((RoundedCornersTransform) obj).roundingRadius) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int radius = this.roundingRadius;
        // Worked value for the fixed radius: (20 + 527) * 31 - 569625254 = 16957 - 569625254 =
        // -569608297.
        return (radius + 527) * 31 - 569625254;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ROUNDED_CORNERS_KEY);
        // The radius is appended as four big-endian bytes, ByteBuffer's default order, so 20 adds
        // 00 00 00 14 and a different radius would give a different key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int radius = this.roundingRadius;
        // Always passes for the fixed radius of 20; it stops a zero or negative radius from
        // reaching drawRoundRect.
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = TransformationHelper.getConfig(toTransform);
        // May return a different bitmap than the source; that intermediate is handed back to the
        // pool at the end, while the caller's bitmap is not.
        Bitmap safeBitmap = TransformationHelper.getSafeBitmap(pool, toTransform);
        // The output has the source's size, not outWidth by outHeight; only the corners change.
        Bitmap bitmap = pool.get(safeBitmap.getWidth(), safeBitmap.getHeight(), config);
        // A reused pooled bitmap may not be flagged as having alpha, and the cut-away corners must
        // be transparent.
        bitmap.setHasAlpha(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader bitmapShader = new BitmapShader(safeBitmap, tileMode, tileMode);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        // Canvas drawing is serialized with any other code that takes the same shared lock.
        TransformationHelper.lock.lock();
        try {
            Canvas canvas = new Canvas(bitmap);
            // A pooled bitmap can hold old pixels, so it is cleared first; otherwise stale content
            // would show through the corners.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // Detaches the output bitmap from the canvas before it is returned.
            canvas.setBitmap(null);
        } catch (Throwable th) {
            TransformationHelper.lock.unlock();
            throw th;
        }
        TransformationHelper.lock.unlock();
        // Only an intermediate bitmap goes back to the pool; the input bitmap is never pooled
        // here.
        if (!safeBitmap.equals(toTransform)) {
            pool.put(safeBitmap);
        }
        return bitmap;
    }
}
