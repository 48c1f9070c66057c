package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Turns a Drawable into a Bitmap resource so Bitmap transformations can run on it.
 */
public final class DrawableToBitmap {
    private DrawableToBitmap() {
    }

    /**
     * A BitmapDrawable gives its own bitmap (not recycled with the resource); any other still
     * drawable is drawn into a pooled bitmap of its intrinsic size, or of width x height when it
     * has none. Null for animated drawables and drawables without a usable size.
     */
    public static Resource<Bitmap> convert(BitmapPool pool, Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap == null ? null : new BitmapDecoder.BitmapResource(bitmap);
        }
        if (drawable instanceof Animatable) {
            return null;
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        TransformationHelper.lock.lock();
        try {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            TransformationHelper.lock.unlock();
        }
        return BitmapResource.obtain(bitmap, pool);
    }
}
