/*
 * Decodes android.resource URIs to Bitmaps in two steps: Glide's ResourceDrawableDecoder loads the
 * Drawable, then DrawableToBitmap renders it into a Bitmap from the stored BitmapPool at the
 * requested width and height.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

public final class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final ResourceDrawableDecoder drawableDecoder;
    public final BitmapPool drawableProvider;

    public ResourceUriDecoder(ResourceDrawableDecoder resourceLoader, BitmapPool bitmapPool) {
        this.drawableDecoder = resourceLoader;
        this.drawableProvider = bitmapPool;
    }

    @Override
    public boolean handles(Uri source, Options options) {
        return "android.resource".equals(source.getScheme());
    }

    @Override
    public Resource<Bitmap> decode(Uri source, int width, int height, Options options) {
        Resource<Drawable> decode = this.drawableDecoder.decode(source, width, height, options);
        if (decode != null) {
            // The cast expects the drawable decoder to return a DrawableResource; whatever the
            // conversion returns, including null, goes back to the caller.
            return DrawableToBitmap.convert(this.drawableProvider, ((DrawableResource) decode).get(), width, height);
        }
        // No drawable was found for the URI, so there is no bitmap either.
        return null;
    }
}
