// Stand-in for a Google Mobile Ads SDK object whose k() BitmapLoader.e triggers.
package w8;

/**
 * Counts its k() calls.
 */
public final class dm0 {
    public int calls;

    public void k() {
        calls++;
    }
}
