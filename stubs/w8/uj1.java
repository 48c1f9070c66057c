// Stand-in for a Google Mobile Ads SDK callback built with a kind code (a).
package w8;

public final class uj1 {
    public final int a;

    public uj1(int a) {
        this.a = a;
    }
}
