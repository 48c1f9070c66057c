// Stand-in for the Google Mobile Ads SDK type a kj0 may hand out.
package w8;

public final class mo {
}
