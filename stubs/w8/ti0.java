// Stand-in for a Google Mobile Ads SDK adapter built with a kind code (a).
package w8;

public final class ti0 {
    public final int a;

    public ti0(int a) {
        this.a = a;
    }
}
