/*
 * Applies a Bitmap transformation to any Drawable: the drawable is first rendered into a pooled
 * Bitmap with DrawableToBitmap, that bitmap is transformed, and the result is wrapped back as a
 * BitmapDrawable resource. Equality, hash and disk cache key all come from the wrapped bitmap
 * transformation alone, so two instances with equal inner transformations match even when their
 * isRequired flags differ.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    /**
     * Decides what happens when the drawable cannot be rendered to a Bitmap: false passes it
     * through, true fails the request.
     */
    public final boolean isRequired;

    public DrawableTransformation(Transformation<Bitmap> transformation, boolean isRequired) {
        this.bitmapTransformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    public Resource<Drawable> transform(Context context, Resource<Drawable> resource, int outWidth, int outHeight) {
        Resource<Drawable> drawable;
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable source = resource.get();
        Resource<Bitmap> convert = DrawableToBitmap.convert(bitmapPool, source, outWidth, outHeight);
        if (convert != null) {
            Resource<Bitmap> transform = this.bitmapTransformation.transform(context, convert, outWidth, outHeight);
            // When the bitmap transformation hands back a resource equal to the converted one,
            // nothing changed, so the intermediate bitmap resource is recycled and the caller's
            // original drawable resource is returned.
            if (transform.equals(convert)) {
                transform.recycle();
                return resource;
            }
            // The double cast lets the BitmapDrawable resource be returned as a
            // Resource<Drawable>; the context's Resources give the new drawable its display
            // density.
            drawable = (Resource<Drawable>) (Resource) BitmapDrawableResource.obtain(context.getResources(), transform);
        } else if (!this.isRequired) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + source + " to a Bitmap");
        }
        return drawable;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.bitmapTransformation.equals(((DrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
