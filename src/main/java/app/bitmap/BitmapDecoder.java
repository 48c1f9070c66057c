/*
 * Passes an already decoded Bitmap through Glide's decoder step unchanged. handles accepts every
 * source and decode wraps it in a BitmapResource, whose size comes from BitmapUtils and whose
 * recycle does nothing, so releasing the resource leaves the bitmap itself untouched.
 */
package app.bitmap;

import android.graphics.Bitmap;

import util.BitmapUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            return BitmapUtils.getBitmapSize(this.bitmap);
        }

        @Override
        public void recycle() {
        }
    }

    @Override
    public boolean handles(Bitmap source, Options options) {
        return true;
    }

    @Override
    public BitmapResource decode(Bitmap source, int width, int height, Options options) {
        // Width, height and options are ignored: the same Bitmap object is stored as is, at its
        // own size, without scaling.
        return new BitmapResource(source);
    }
}
