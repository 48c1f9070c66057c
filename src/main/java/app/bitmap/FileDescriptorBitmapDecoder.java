/*
 * Decodes Bitmaps from ParcelFileDescriptors by handing them to Glide's Downsampler, with handles
 * acting as a gate that turns away some inputs by device maker and file size. When handles returns
 * false, Glide tries the other decoders registered for the descriptor.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler bitmapDecoder;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.bitmapDecoder = downsampler;
    }

    @Override
    public boolean handles(ParcelFileDescriptor parcelFileDescriptor, Options options) {
        // On HUAWEI and HONOR devices, files larger than 512 MB are not handled.
        if (!(("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && parcelFileDescriptor.getStatSize() > 536870912)) {
            // Fails with NullPointerException when no Downsampler was supplied, before the
            // descriptor is accepted.
            Objects.requireNonNull(this.bitmapDecoder);
            return true;
        }
        return false;
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor parcelFileDescriptor, int width, int height,
                                   Options options) throws IOException {
        // Target size and options go straight to the Downsampler, which picks the sample size; any
        // IOException from reading propagates to Glide.
        return this.bitmapDecoder.decode(parcelFileDescriptor, width, height, options);
    }
}
