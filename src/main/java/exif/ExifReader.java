package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the EXIF tags of an image stream through androidx ExifInterface, keeping each tag's raw
 * bytes and the byte order they were written in.
 */
public final class ExifReader {
    /** How far into the stream the TIFF header ("II*\0" or "MM\0*") is looked for. */
    private static final int HEAD_SIZE = 64 * 1024;

    /** The order of the EXIF data; big-endian when no TIFF header is found. */
    public final ByteOrder byteOrder;
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        BufferedInputStream in = new BufferedInputStream(stream, HEAD_SIZE);
        in.mark(HEAD_SIZE);
        byte[] head = new byte[HEAD_SIZE];
        int length = 0;
        int n;
        while (length < HEAD_SIZE && (n = in.read(head, length, HEAD_SIZE - length)) != -1) {
            length += n;
        }
        in.reset();
        byteOrder = findByteOrder(head, length);
        exif = new ExifInterface(in);
    }

    private static ByteOrder findByteOrder(byte[] head, int length) {
        // The EXIF block's TIFF header follows "Exif\0\0"; a comment segment before it may hold
        // bytes that look like one, so the first header anywhere is only the fallback.
        int exif = new String(head, 0, length, StandardCharsets.ISO_8859_1).indexOf("Exif\0\0");
        ByteOrder order = exif < 0 ? null : tiffByteOrder(head, length, exif + 6);
        for (int i = 0; order == null && i + 3 < length; i++) {
            order = tiffByteOrder(head, length, i);
        }
        return order == null ? ByteOrder.BIG_ENDIAN : order;
    }

    /** The byte order of a TIFF header at {@code i}, or null when none starts there. */
    private static ByteOrder tiffByteOrder(byte[] head, int length, int i) {
        if (i + 3 >= length) {
            return null;
        }
        if (head[i] == 'I' && head[i + 1] == 'I' && head[i + 2] == 42 && head[i + 3] == 0) {
            return ByteOrder.LITTLE_ENDIAN;
        }
        if (head[i] == 'M' && head[i + 1] == 'M' && head[i + 2] == 0 && head[i + 3] == 42) {
            return ByteOrder.BIG_ENDIAN;
        }
        return null;
    }

    /**
     * The tag with this ExifInterface name (e.g. "Orientation"), or null when the image lacks it.
     */
    public Tag findTag(String name) {
        // ExifInterface fills in some tags the file lacks (Orientation 0, for one); those have no
        // offset in the file.
        long[] range = exif.getAttributeRange(name);
        return range == null || range[0] < 0 ? null : new Tag(exif.getAttributeBytes(name));
    }

    /**
     * One tag's value as stored in the file.
     */
    public static final class Tag {
        private final byte[] bytes;

        Tag(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * The value as an unsigned byte or short, or a four-byte integer, read in the given order.
         *
         * @throws NumberFormatException when the value is not a single integer of those sizes
         */
        public int getIntValue(ByteOrder order) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(order);
            switch (bytes.length) {
                case 1:
                    return buffer.get() & 0xFF;
                case 2:
                    return buffer.getShort() & 0xFFFF;
                case 4:
                    return buffer.getInt();
                default:
                    throw new NumberFormatException("Not a single integer: " + bytes.length + " bytes");
            }
        }
    }
}
