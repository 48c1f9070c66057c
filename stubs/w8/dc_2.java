// Stand-in for a Google Mobile Ads SDK part that BitmapLoader.zza lists first.
package w8;

public final class dc_2 implements ab_2 {
}
