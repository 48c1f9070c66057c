package app.bitmap;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import java.io.IOException;

/**
 * Decodes an ImageDecoder source (API 28+) into a Drawable no larger than the requested size.
 */
public final class ImageSourceDecoder {

    public Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, Options options)
            throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            // Hardware pixels only when Glide allows them, i.e. no transformation draws the result.
            decoder.setAllocator(options.get(Downsampler.ALLOW_HARDWARE_CONFIG)
                    ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);
            Size size = info.getSize();
            float scale = Math.min((float) width / size.getWidth(), (float) height / size.getHeight());
            // Only shrinks; Target.SIZE_ORIGINAL (negative) keeps the source size.
            if (width > 0 && height > 0 && scale < 1) {
                decoder.setTargetSize(Math.max(1, Math.round(scale * size.getWidth())),
                        Math.max(1, Math.round(scale * size.getHeight())));
            }
        });
        return new DrawableResource<Drawable>(drawable) {
            @Override
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            @Override
            public int getSize() {
                // Four bytes per pixel of the decoded size.
                return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4;
            }

            @Override
            public void recycle() {
                // Nothing pooled: the decoder allocated the pixels for this drawable alone.
            }
        };
    }
}
