package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Conversions between streams and byte buffers.
 */
public final class StreamUtils {
    /** A copy buffer that {@link #toByteBuffer} reuses; empty while a call holds it. */
    public static final AtomicReference<byte[]> BUFFER_REFERENCE = new AtomicReference<>();

    private StreamUtils() {
    }

    /**
     * Reads the stream to its end into a buffer positioned at 0.
     */
    public static ByteBuffer toByteBuffer(InputStream stream) throws IOException {
        byte[] buffer = BUFFER_REFERENCE.getAndSet(null);
        if (buffer == null) {
            buffer = new byte[16 * 1024];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        BUFFER_REFERENCE.set(buffer);
        return ByteBuffer.wrap(out.toByteArray());
    }

    /**
     * Reads a ByteBuffer from its position to its limit, advancing the position.
     */
    public static final class ByteBufferInputStream extends InputStream {
        private final ByteBuffer buffer;

        public ByteBufferInputStream(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int read() {
            return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
        }

        @Override
        public int read(byte[] bytes, int offset, int length) {
            if (!buffer.hasRemaining()) {
                return -1;
            }
            int n = Math.min(length, buffer.remaining());
            buffer.get(bytes, offset, n);
            return n;
        }
    }
}
