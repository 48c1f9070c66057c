// Stand-in for the Google Mobile Ads SDK's client holder: d the instance, c its flag reader.
package w8;

public final class km {
    public static final km d = new km();

    public final eq c = new eq();
}
