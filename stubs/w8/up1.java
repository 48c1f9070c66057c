// Stand-in for the Google Mobile Ads SDK source object a BitmapLoader can be built from.
package w8;

public final class up1 {
}
