/*
 * Decodes an InputStream into a Drawable by reading it fully into a ByteBuffer, building an
 * android ImageDecoder source from that buffer, and passing it to ImageSourceDecoder with the
 * target size and options.
 */
package app.bitmap;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import util.StreamUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class StreamDrawableDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final ImageSourceDecoder imageDecoder = new ImageSourceDecoder();

    @Override
    public boolean handles(InputStream source, Options options) {
        // Accepts every stream without peeking at its header, so unreadable data only shows up as
        // a failure in decode.
        return true;
    }

    @Override
    public Resource<Drawable> decode(InputStream source, int outWidth, int outHeight, Options options) throws IOException {
        // The whole stream is buffered in memory first; ImageDecoder itself needs API 28 or
        // higher.
        ImageDecoder.Source mSource = ImageDecoder.createSource(StreamUtils.toByteBuffer(source));
        return imageDecoder.decode(mSource, outWidth, outHeight, options);
    }

}
