// Stand-in for a Google Mobile Ads SDK holder that BitmapLoader shares.
package w8;

public final class rx0 {
}
