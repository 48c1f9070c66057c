// Stand-in for the Google Mobile Ads SDK's bundled CRC tables.
package ads;

public final class CrcTables {
    /** CRC-8 with polynomial x^8 + x^2 + x + 1 (0x07), no reflection: next = crc8[crc ^ byte]. */
    public static final int[] crc8 = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xFF;
            }
            crc8[i] = crc;
        }
    }

    private CrcTables() {
    }
}
