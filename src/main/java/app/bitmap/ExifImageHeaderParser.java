/*
 * Supplies Glide with an image's EXIF orientation by reading the Orientation tag through
 * ExifReader. Type detection is not attempted, so both getType overloads report UNKNOWN. The
 * ByteBuffer orientation overload wraps the buffer as a stream and reuses the stream path.
 */
package app.bitmap;

import exif.ExifReader;
import com.bumptech.glide.load.ImageHeaderParser;
import util.StreamUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {
    public ExifImageHeaderParser() {
    }

    @Override
    public int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
        ExifReader exifReader = new ExifReader(inputStream);
        ExifReader.Tag orientationTag = exifReader.findTag("Orientation");
        // 1 is the EXIF value for normal orientation, kept when the tag is absent or its value
        // cannot be parsed.
        int orientation = 1;
        if (orientationTag != null) {
            try {
                orientation = orientationTag.getIntValue(exifReader.byteOrder);
            } catch (NumberFormatException unused) {
                // An unreadable value keeps the default orientation.
            }
        }
        // A stored 0 is reported as -1, Glide's value for an unknown orientation; for example a
        // tag value of 6 is returned as 6, while 0 becomes -1.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
        return getOrientation(new StreamUtils.ByteBufferInputStream(byteBuffer), arrayPool);
    }
}
