package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared drawing helpers for the app's bitmap transformations.
 */
public final class TransformationHelper {
    /** Filtered, dithered paint for scaled drawing. */
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    /** Held while drawing onto a canvas, so transformations never draw at the same time. */
    public static final Lock lock = new ReentrantLock();

    private TransformationHelper() {
    }

    /**
     * A config with an alpha channel for the bitmap: RGBA_F16 stays, anything else is ARGB_8888.
     */
    public static Bitmap.Config getConfig(Bitmap bitmap) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.RGBA_F16
                ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
    }

    /**
     * The bitmap itself when it already has the config of {@link #getConfig}, otherwise a copy in
     * that config taken from the pool.
     */
    public static Bitmap getSafeBitmap(BitmapPool pool, Bitmap bitmap) {
        Bitmap.Config config = getConfig(bitmap);
        if (config == bitmap.getConfig()) {
            return bitmap;
        }
        Bitmap copy = pool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        draw(bitmap, copy, new Matrix());
        return copy;
    }

    /**
     * Scales the bitmap to fit inside width x height, keeping its aspect ratio. A bitmap that
     * already has the fitted size is returned as is.
     */
    public static Bitmap fitCenter(BitmapPool pool, Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.round(scale * bitmap.getWidth());
        int h = Math.round(scale * bitmap.getHeight());
        if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // Rounded down, as Glide does: rounded up, the edge row or column is left undrawn and a
        // pooled bitmap keeps its old pixels there.
        Bitmap result = pool.get((int) (scale * bitmap.getWidth()), (int) (scale * bitmap.getHeight()), config);
        result.setHasAlpha(bitmap.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        draw(bitmap, result, matrix);
        return result;
    }

    private static void draw(Bitmap source, Bitmap target, Matrix matrix) {
        lock.lock();
        try {
            Canvas canvas = new Canvas(target);
            canvas.drawBitmap(source, matrix, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
    }
}
