package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import load.Options;
import load.ResourceDecoder;
import engine.Resource;
import pool.BitmapPool;
import drawable.DrawableResource;
import drawable.ResourceLoader;

public final class ResourceUriDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final ResourceLoader drawableDecoder;
    public final BitmapPool drawableProvider;

    public ResourceUriDecoder(ResourceLoader resourceLoader, BitmapPool bitmapPool) {
        this.drawableDecoder = resourceLoader;
        this.drawableProvider = bitmapPool;
    }

    @Override
    public boolean handles(Uri source, Options options) {
        // Only android.resource URIs are accepted. File and content URIs are rejected.
        return "android.resource".equals(source.getScheme());
    }

    @Override
    public Resource<Bitmap> decode(Uri source, int i, int i2, Options options) {
        // The resource is loaded as a Drawable and then converted to a pooled Bitmap, passing the
        // requested width and height.
        Resource<Drawable> decode = this.drawableDecoder.load(source, i, i2, options);
        if (decode != null) {
            // Assumes the loader returns a DrawableResource. Any other type throws
            // ClassCastException.
            return DrawableToBitmap.convert(this.drawableProvider, (Drawable) ((DrawableResource) decode).get(), i, i2);
        }
        // A missing resource gives null, not an exception.
        return null;
    }
}
