/*
 * Adapts a Bitmap resource into a BitmapDrawable resource for Glide by passing size, recycling and
 * initialization on to the wrapped bitmap resource. Each get call wraps the bitmap in a new
 * BitmapDrawable built with the stored Resources, so this class keeps no drawable of its own.
 */
package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {

    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = Objects.requireNonNull(resources, "Argument must not be null");
        this.bitmapResource = Objects.requireNonNull(bitmapResource, "Argument must not be null");
    }

    public static Resource<BitmapDrawable> obtain(
            Resources resources, Resource<Bitmap> bitmapResource) {
        // Returns null instead of throwing when there is no bitmap resource, so a null bitmap
        // result passes through as null; a null Resources still fails in the constructor.
        return bitmapResource == null ? null : new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = this.bitmapResource;
        // Only bitmap resources that are themselves Initializable have work to do; others make
        // this a no-op.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // A fresh drawable is created on every call, so two calls give distinct objects that share
        // one bitmap.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}
