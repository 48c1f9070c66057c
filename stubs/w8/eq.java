// Stand-in for the Google Mobile Ads SDK's flag list and reader (reached as km.d.c).
package w8;

import internal.BooleanFlag;

/**
 * The ad-size flags BitmapLoader.resolveAdSize checks, both off by default; a reads a flag.
 */
public final class eq {
    public static final BooleanFlag C3 = new BooleanFlag(false);
    public static final BooleanFlag B3 = new BooleanFlag(false);

    public boolean a(BooleanFlag flag) {
        return flag.value;
    }
}
