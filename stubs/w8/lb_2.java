// Stand-in for a Google Mobile Ads SDK part that BitmapLoader.zza lists second.
package w8;

public final class lb_2 implements ab_2 {
}
