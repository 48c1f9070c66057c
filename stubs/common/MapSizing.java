// Stand-in for the Google Mobile Ads SDK's map sizing helper.
package common;

public final class MapSizing {
    private MapSizing() {
    }

    /** Initial capacity that holds expectedSize entries at the default load factor 0.75 without a resize. */
    public static int capacity(int expectedSize) {
        return (int) Math.ceil(expectedSize / 0.75);
    }
}
