// Stand-in for the Google Mobile Ads SDK's bundled byte reader of media data.
package ads;

/**
 * Reads big-endian values from data, moving position past what it reads.
 */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /**
     * Reads a number coded like a UTF-8 character (FLAC frame and sample numbers): the leading one
     * bits of the first byte count the bytes, and each following byte is 10xxxxxx and adds six
     * bits. A one-bit lead, 0xFF or a bad following byte throws NumberFormatException.
     */
    public long readEncodedLong() {
        int first = readUnsignedByte();
        int length = 0;
        while (length < 8 && (first & (0x80 >> length)) != 0) {
            length++;
        }
        if (length == 1 || length == 8) {
            throw new NumberFormatException("Invalid coded number lead byte: " + first);
        }
        long value = first & (0x7F >> length);
        for (int i = 1; i < length; i++) {
            int next = readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid coded number byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        return value;
    }
}
