// Stand-in for a Google Mobile Ads SDK holder built with a count (a).
package w8;

public final class cw0 {
    public final int a;

    public cw0(int a) {
        this.a = a;
    }
}
