// Stand-in for a Google Mobile Ads SDK class that BitmapLoader.zza loads through its shared
// instance G.
package w8;

public final class n90 {
    public static final n90 G = new n90();
}
